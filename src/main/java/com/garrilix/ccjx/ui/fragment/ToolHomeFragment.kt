/*
 * Shows the device's battery state with an estimated remaining time, and ranks the five apps with
 * the longest foreground time since local midnight. The battery views are filled once in initData
 * and then refreshed each time the shared batteryCharging LiveData observed in createObserver
 * changes. The ranking needs usage-access permission. The list button asks for it through a tip
 * dialog that opens the system settings, and onResume reloads the list whenever the permission is
 * present, so coming back from settings fills it. Rows go into consumeRankAdapter, whose header
 * and RecyclerView are set up in setupRecyclerView.
 */
package com.garrilix.ccjx.ui.fragment

import android.annotation.SuppressLint
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.Html

import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager

import com.garrilix.ccjx.R
import com.garrilix.ccjx.databinding.FragmentToolHomeBinding
import com.garrilix.ccjx.databinding.HeaderConsumeListBinding
import com.garrilix.ccjx.ui.adapter.ConsumeRankAdapter
import com.garrilix.ccjx.viewmodel.ToolHomeViewModel
import com.garrilix.common.app.appViewModel
import com.garrilix.common.decoration.LinearSpacingItemDecoration
import com.garrilix.common.utils.BatteryUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.init
import com.garrilix.permission.utils.PermissionUtils

import java.util.Calendar

import kotlin.math.floor

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.view.gone

import unnamed.ConsumeRankBean
import unnamed.DimenUtils
import unnamed.LogUtils
import unnamed.StatusBarUtils
import unnamed.TranslucentLayoutUtils
import unnamed.UsageStatsPermissionUtils

class ToolHomeFragment : BaseDbFragment<ToolHomeViewModel, FragmentToolHomeBinding>() {
    /**
     * Header view, inflated on first use and added to the adapter in setupRecyclerView.
     */
    private val headerConsumeList by lazy {
        HeaderConsumeListBinding.inflate(layoutInflater).root
    }
    private val consumeRankAdapter by lazy { ConsumeRankAdapter() }

    /**
     * Builds today's ranking, from local midnight to now, and pushes it into the adapter; the same
     * list is also returned. Any throwable inside the try, including one from getApplicationIcon,
     * is logged and ends the load. The adapter then keeps its previous rows, and the returned list
     * holds only the entries added before the failure.
     */
    @Suppress("DEPRECATION")
    private fun loadUsageStats(): MutableList<ConsumeRankBean> {
        val result = mutableListOf<ConsumeRankBean>()
        val end = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // begin is today's 00:00:00.000 in the default time zone; for example, at 15:30 the
        // queried window covers the last 15.5 hours.
        val begin = calendar.timeInMillis
        try {
            val mUsageStatsManager = mActivity.getSystemService("usagestats") as UsageStatsManager
            // groupBy never yields an empty group, so reduce cannot fail. Each merge copies the
            // first bucket with the UsageStats copy constructor before adding the next one, so the
            // objects returned by the query stay unchanged. For example, buckets of 10 and 5
            // minutes for one package give a single entry of 15 minutes.
            val usageStats = mUsageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                begin,
                end
            )
                // Several daily buckets of one package are summed into one entry.
                .groupBy { it.packageName }.values.map { s -> s.reduce { a, b -> UsageStats(a).apply { add(b) } } }.toMutableList()
            // longest foreground time first
            usageStats.sortWith { o1, o2 ->
                compareValues(o2.totalTimeInForeground, o1.totalTimeInForeground)
            }
            // At most five packages are taken. An unresolved package skipped below is not replaced
            // by the sixth, so fewer than five rows can appear.
            val reverseStats = usageStats.take(5)
            val pm = mActivity.packageManager
            LogUtils.d(TAG, "get stats info size:${reverseStats.size}")
            reverseStats.forEach {
                val consumeRankBean = ConsumeRankBean()
                // A package that cannot be resolved is skipped.
                val info = runCatching { pm.getApplicationInfo(it.packageName, PackageManager.GET_META_DATA) }.getOrNull() ?: return@forEach
                val icon = pm.getApplicationIcon(it.packageName)
                val appName = pm.getApplicationLabel(info)
                consumeRankBean.appName = appName.toString()
                consumeRankBean.appIcon = icon
                consumeRankBean.timeInForeground = it.totalTimeInForeground
                result.add(consumeRankBean)
            }
            consumeRankAdapter.setList(result)
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtils.d(TAG, "get stats info error:${e.message} ${e.localizedMessage} ${e.cause}")
        }
        return result
    }

    /**
     * Without usage access, shows a tip dialog whose action opens the system usage-access screen;
     * the list is then loaded by onResume once access is granted. With access already granted, the
     * list loads at once.
     */
    private fun requestUsagePermission(){
        if (!UsageStatsPermissionUtils.hasUsageStatsPermission(mActivity)) {
            val msg = getString(R.string.consume_usage_stats_dialog_permission_message)
            PermissionUtils.showPermissionTipDialog(mActivity, this, tip = msg) {
                val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                mActivity.startActivity(intent)
            }
        } else loadUsageStats()
    }

    /**
     * Sets the progress, the status title and the estimated-time text, and copies the charging
     * flag into the view model. A level of 100 or more selects the full-charge title even while
     * charging.
     */
    @SuppressLint("SetTextI18n")
    private fun updateBatteryState(isCharging: Boolean) {
        val batteryLevel = BatteryUtils.getBatteryLevel(activity)
        mDatabind.batteryView.setProgress(batteryLevel)
        mDatabind.rankTitleText.text = when {
            batteryLevel >= 100 -> "充满电"
            isCharging -> "充电中"
            else -> "放电中"
        }
        mViewModel.isCharging.value = isCharging
        mDatabind.chargeStatusText.text =
            Html.fromHtml("预估可用时长${formatEstimatedDuration()}", Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Returns HTML for Html.fromHtml: the level times 12.2 is taken as minutes, split into hours
     * and minutes, and each number is wrapped in bold, doubly enlarged markup. Example: level 50
     * gives 610.0, which is 10 hours and 610 % 60 = 10 minutes. Level 0 gives an empty string, and
     * a fragment with no activity gives a zero-minute text.
     */
    private fun formatEstimatedDuration(): String {
        val sb = StringBuilder()
        val ctx = activity ?: return "<b><big><big>" + 0 + "</big></big></b>" + "分钟"
        val batteryHours = BatteryUtils.getBatteryLevel(ctx) * 12.2
        val hours = floor(batteryHours / 60).toInt()
        val minutes = batteryHours.toInt() % 60
        if (hours > 0) {
            sb.append("<b><big><big>").append(hours).append("</big></big></b>").append("小时")
        }
        // A zero part is left out, so a whole number of hours shows no minutes part.
        if (minutes > 0) {
            sb.append("<b><big><big>").append(minutes).append("</big></big></b>").append("分钟")
        }
        return sb.toString()
    }

    private fun setupRecyclerView(){
        // The header is added before the adapter is attached to the list.
        consumeRankAdapter.addHeaderView(headerConsumeList)
        mDatabind.srvList.run {
            init(LinearLayoutManager(mActivity), consumeRankAdapter)
            addItemDecoration(
                LinearSpacingItemDecoration(
                    DimenUtils.dp(0.5f),
                    Color.parseColor("#3D707070"),
                    false,
                    DimenUtils.dp(12.5f)
                )
            )
        }
        //显示获取使用情况的view
        mDatabind.batteryShellText.isGone = UsageStatsPermissionUtils.hasUsageStatsPermission(mActivity)
        LogUtils.d(TAG,"has usage stats permission:${UsageStatsPermissionUtils.hasUsageStatsPermission(mActivity)}")
    }

    companion object {
        private val TAG = ToolHomeFragment::class.java.simpleName
    }

    /**
     * On every change of the shared charging flag, refreshes the percentage text, the state texts,
     * the colors and the progress. The red-orange pair is used only when discharging below 100
     * percent; any full battery gets the green pair. The charge animation runs only while charging
     * below 100, so reaching 100 while charging stops it.
     */
    override fun createObserver() {
        super.createObserver()
        appViewModel.batteryCharging.observeInFragment(this) {
            val batteryLevel = BatteryUtils.getBatteryLevel(appContext)
            mViewModel.batteryUseTime.value = "$batteryLevel%"
            updateBatteryState(it)
            mDatabind.batteryView.setColors(
                if (!it && batteryLevel < 100) Color.parseColor("#FE7F68") else Color.parseColor("#3CC347"),
                if (!it && batteryLevel < 100) Color.parseColor("#FD933D") else Color.parseColor("#64ED70"),
            )
            if (it && batteryLevel < 100) {
                mDatabind.batteryView.startAnimation()
            } else {
                mDatabind.batteryView.stopAnimation()
            }
            mDatabind.batteryView.setProgress(batteryLevel)
        }
    }

    /**
     * Fills the views from the current battery state. The orange pair set here is replaced by the
     * observer's colors whenever the observer runs.
     */
    override fun initData() {
        updateBatteryState(BatteryUtils.isCharging(mActivity))
        mDatabind.batteryView.setColors(
            Color.parseColor("#FEA265"),
            Color.parseColor("#FEA14C")
        )
        if (BatteryUtils.isCharging(activity) && BatteryUtils.getBatteryLevel(appContext) < 100) {
            mDatabind.batteryView.startAnimation()
        }

        setupRecyclerView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClickHandler(ToolHomeClickHandler())

        StatusBarUtils.setTransparentStatusBar(mActivity)
        TranslucentLayoutUtils.applyTopPadding(
            mDatabind.translucentLayout,
            StatusBarUtils.getStatusBarHeight(mActivity)
        )
    }

    /**
     * Runs on every resume, so coming back from the usage-access settings with permission hides
     * the prompt and reloads the ranking. Without permission nothing changes here.
     */
    override fun onResume() {
        super.onResume()
        //判断用户是否已经开启权限了
        if(UsageStatsPermissionUtils.hasUsageStatsPermission(mActivity)){
            mDatabind.batteryShellText.gone()
            loadUsageStats()
        }
    }

    /**
     * Click handlers handed to the layout binding in initView.
     */
    inner class ToolHomeClickHandler {
        /**
         * Opens a page bundled in the app's assets inside WebViewActivity.
         */
        fun onTutorialClick() {
            WebViewActivity.start(
                mActivity,
                "file:///android_asset/h5/index.html#/pages/index/content",
                "手机充电小技巧",
                false,
                false
            )
        }

        fun onGetListClick() {
            requestUsagePermission()
        }

        fun onSwitchPowerClick() {
            startFragment(SwitchPowerModelFragment())
        }
    }
}
