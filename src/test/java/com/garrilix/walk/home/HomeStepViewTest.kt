/*
 * Checks the home tab's step page: the RecyclerView filled from Backend, a pull refresh, the empty
 * view after a failed load, a task countdown, and a tap on the floating widget. Each test starts
 * Backend itself. waitFor idles the main looper every 20 ms for up to ten seconds while replies
 * arrive from another thread. row reads the texts of one list row, and the tests pick rows by
 * position: the gold header at 0, a reward row at 3 and a countdown row at 4. The last test builds
 * HomeStepView on its own, on a bare Activity, with a HomeDialogContract that counts floating
 * clicks.
 */
package com.garrilix.walk.home

import android.app.Activity
import android.content.Intent
import android.media.ToneGenerator
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Backend
import com.garrilix.common.app.App
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.network.ApiClient
import com.garrilix.walk.R
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.presenter.HomePresenter
import com.garrilix.walk.home.view.HomeStepView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToneGenerator
import unnamed.HomeDialogContract
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class HomeStepViewTest {

    /** Runs the main looper until the condition holds (the backend answers on another thread). */
    private fun waitFor(condition: () -> Boolean) {
        // After ten seconds assertTrue fails the test, so the loop can't run forever.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun launchHome(): View {
        // A launcher intent with category, the same as the app gets from the home screen.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val home = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        return home.findViewById(R.id.home_container)!!
    }

    private fun View.list() = findViewById<RecyclerView>(R.id.recycler_view)!!

    /** The texts of the list's row at position. */
    private fun View.row(position: Int): List<String> {
        val row = list().findViewHolderForAdapterPosition(position)!!.itemView
        // Each row has only some of these ids, and mapNotNull drops the missing ones. The header
        // gives just its gold, while a task row gives its title followed by its info.
        return listOf(R.id.userGoldTv, R.id.row_title, R.id.row_info).mapNotNull { row.findViewById<TextView>(it)?.text?.toString() }
    }

    @Test
    fun theHomeTabShowsTheServersPageAndAPullRefreshesIt() {
        Backend.start()
        // No user id is stored in this test, so the page loads as the user "".
        Backend.user("").gold = 120
        val page = launchHome()
        waitFor { page.list().adapter!!.itemCount > 0 }
        assertEquals(listOf("120"), page.row(0))
        // Row 3 carries "走路奖励" and its reward "+30" from Backend.
        assertEquals(listOf("走路奖励", "+30"), page.row(3))

        // Changed after the first load, so only a new fetch can show 150.
        Backend.user("").gold = 150
        val refresh = page.findViewById<SwipeRefreshLayout>(R.id.pull_refresh_layout)!!
        // The listener sits in the private field mListener. Calling onRefresh on it directly
        // triggers the refresh without a drag.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { page.row(0) == listOf("150") }
    }

    @Test
    fun aLoadErrorShowsTheEmptyViewAndRetryReloads() {
        Backend.start()
        val backend = System.getProperty(ApiClient.BACKEND_SETTING)
        // Nothing answers at this address, so the first load fails.
        System.setProperty(ApiClient.BACKEND_SETTING, "http://127.0.0.1:1")
        val page = launchHome()
        val empty = page.findViewById<View>(R.id.empty_view)!!
        waitFor { empty.visibility == View.VISIBLE }

        System.setProperty(ApiClient.BACKEND_SETTING, backend)
        // The address was restored first, so the retry tap reaches Backend.
        empty.performClick()
        waitFor { page.list().adapter!!.itemCount > 0 }
        assertEquals(View.GONE, empty.visibility)
    }

    @Test
    fun aTaskCountdownCountsDownOnTheLooper() {
        Backend.start()
        // A new user: the backend's countdowns run from a user's first load, which for the user ""
        // an earlier test class may have made more than a countdown ago.
        App.instance.getSharedPreferences("user_info", 0).edit().putString("user_id", UUID.randomUUID().toString()).commit()
        val page = launchHome()
        waitFor { page.list().adapter!!.itemCount > 0 }
        // Index 1 is the countdown text that follows the row's title.
        val before = page.row(4)[1]
        // Sleeps past a second so at least one tick has fallen due, then waits for a smaller text.
        Thread.sleep(1_200)
        waitFor { page.row(4)[1] < before }
    }

    @Test
    fun aTapOnTheFloatingWidgetPlaysTheClickSoundAndRunsItsHandler() {
        var floatingClicks = 0
        // Only onFloatingClick counts. The other callbacks do nothing.
        val contract = object : HomeDialogContract {
            override fun onTaskClick(task: MainHeaderTaskBean) {}
            override fun requestRedEnvelope() {}
            override fun showGold(gold: String) {}
            override fun onRewardGold(gold: String, isSign: Boolean) {}
            override fun onFloatingHbClosed() {}
            override fun onToolImage() {}
            override fun onFloatingClick() { floatingClicks++ }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Built on a plain Activity with a new HomePresenter. create(null) builds rootView, which
        // holds floatingWidget.
        val stepView = HomeStepView(activity, HomePresenter(), contract)
        stepView.create(null)
        stepView.rootView.findViewById<View>(R.id.floatingWidget)!!.performClick()
        assertEquals(1, floatingClicks)
        // ShadowToneGenerator records every tone played, and the tap must play exactly one
        // TONE_PROP_BEEP.
        assertEquals(listOf(ToneGenerator.TONE_PROP_BEEP), ShadowToneGenerator.getPlayedTones().map { it.type() })
    }
}
