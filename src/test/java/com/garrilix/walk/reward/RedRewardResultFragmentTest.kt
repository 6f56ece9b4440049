/*
 * Follows the newcomer red packet from the home's "新人好礼" tab to its result page and back again.
 * The test signs in "u16" and waits for the tab's tap to start BaseReplaceFragmentActivity. It
 * then checks RedRewardResultFragment's amount, its balance and its list of users from Backend.
 * Tapping "完成" finishes the page. Pausing and resuming home then brings up the finger guide, whose
 * button removes it.
 */
package com.garrilix.walk.reward

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import backend.Backend
import com.garrilix.common_ui.databinding.LayerGuideFingerBinding
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.reward.adapter.RedRewardResultAdapter
import com.garrilix.walk.reward.fragment.RedRewardResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RedRewardResultFragmentTest {

    @Test
    fun theNewerRedPacketsResultShowsTheAmountTheBalanceAndItsUsersAndFinishingShowsTheHomeGuide() {
        Backend.start()
        // commit writes synchronously, so the id is stored before HomeActivity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE)
            .edit().putString("user_id", "u16").commit()
        val homeController = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = homeController.get()
        val tabs = home.findViewById<ViewGroup>(R.id.home_tabs)!!
        (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.single { it.text == "新人好礼" }.performClick()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, idling the main looper, until the tab's start shows up.
        // nextStartedActivity takes it off the queue, so it is kept in next.
        while (shadowOf(home).nextStartedActivity?.also { next = it } == null) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val activity = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, next).setup().get()
        val binding = (activity.supportFragmentManager.fragments.single() as RedRewardResultFragment).mDatabind
        // The amount and the balance are both 0.30 for this new user.
        assertEquals("0.30", binding.tvRedResult.text.toString())
        assertEquals("当前:0.30", binding.tvBalance.text.toString())
        val users = binding.recyclerView.adapter as RedRewardResultAdapter
        // The nickname is "用户" followed by the user id.
        assertEquals(listOf("用户u16"), users.data.map { it.nickname })
        val row = binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("0.30", row.findViewById<TextView>(R.id.tvMoney)!!.text.toString())

        // Found by its text. single fails if the button is missing or repeated.
        val finish = ArrayList<View>().also { binding.root.findViewsWithText(it, "完成", View.FIND_VIEWS_WITH_TEXT) }.single()
        finish.performClick()
        assertTrue(activity.isFinishing)
        // Pausing then resuming makes home come back to the front, which brings up the guide.
        homeController.pause().resume()
        val content = home.findViewById<ViewGroup>(android.R.id.content)!!
        // The guide is the last child of the content view, and DataBindingUtil reads back its
        // binding.
        val guide = DataBindingUtil.getBinding<LayerGuideFingerBinding>(content.getChildAt(content.childCount - 1))!!
        assertTrue(guide.actionButton.isShown)
        guide.actionButton.performClick()
        // Once the button is tapped, the guide view is gone from home.
        assertNull(home.findViewById(com.garrilix.common_ui.R.id.guideFingerView))
    }
}
