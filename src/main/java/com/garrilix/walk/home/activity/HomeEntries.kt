/*
 * Adds two extra tabs to the home tab bar and opens each one's page from a backend reply. addTo
 * appends them after the tabs the bar already holds. Both requests go through ApiClient.post with
 * a success callback and an error callback. A reply whose code isn't 200, or that has no body,
 * shows the server's message as a toast, and a failed request shows its error message.
 */
package com.garrilix.walk.home.activity

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.common.bean.reward.RedRewardResultBean
import com.garrilix.common.network.ApiClient
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.home.fragment.WallpaperDetailFragment
import com.garrilix.walk.reward.fragment.RedRewardResultFragment
import com.google.gson.Gson
import unnamed.UserInfo

/**
 * Entries on the home tab bar for pages nothing else in the app starts: the wallpaper pager over
 * the backend's wallpapers, and the new user's red packet, taken at the backend, whose result page
 * gets the result as JSON.
 */
object HomeEntries {
    fun addTo(activity: Activity, tabs: LinearLayout) {
        entry(tabs, R.string.wallpaper_entry) { openWallpapers(activity) }
        entry(tabs, R.string.newer_red_entry) { takeNewerRed(activity) }
    }

    /**
     * Styles the entry like the activity's own tabs: width 0 with weight 1 makes all tabs in the
     * bar share its width equally, so each added entry narrows every tab.
     */
    private fun entry(tabs: LinearLayout, title: Int, open: () -> Unit) {
        val entry = TextView(tabs.context).apply {
            setText(title)
            gravity = Gravity.CENTER
            setTextColor(context.getColorStateList(R.color.home_tab_text))
            setOnClickListener { open() }
        }
        tabs.addView(entry, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
    }

    private fun openWallpapers(activity: Activity) = ApiClient.post("wallpaper/list", emptyMap(), WallpaperListModel::class.java, { bean, code, msg ->
        val result = bean?.result
        // Both the 200 code and a non-null result are needed, and the pager opens at index 0 of
        // the returned list with the report address passed along.
        if (code == 200 && result != null) {
            BaseReplaceFragmentActivity.startFragment(WallpaperDetailFragment.newInstance(0, result.report_url, result.list), activity)
        } else ToastUtils.show(msg)
    }, { errMsg, _ -> ToastUtils.show(errMsg) })

    fun takeNewerRed(activity: Activity) = ApiClient.post("reward/take_red", mapOf("uid" to UserInfo.getInstance().userId), RedRewardResultBean::class.java, { bean, code, msg ->
        if (code == 200 && bean != null) {
            // 1: the new user's red packet
            val args = bundleOf("reward_take_red_result" to Gson().toJson(bean), "from_type_reward_result" to 1)
            // The bean is turned back into JSON with Gson so it can travel in the fragment's
            // arguments bundle.
            BaseReplaceFragmentActivity.startFragment(RedRewardResultFragment().apply { arguments = args }, activity)
        } else ToastUtils.show(msg)
    }, { errMsg, _ -> ToastUtils.show(errMsg) })
}
