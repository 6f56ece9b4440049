/*
 * Robolectric tests of TuiAAdView against the server that Backend.start runs. Each test stores a
 * user id, sets a new view as an activity's content and loads a slot. It then polls the main
 * looper until the view's state and the server's per-user report counts agree. setUp turns the ad
 * switch on through ConfigManager and resets ClickUtils, and tearDown clears both again. The cases
 * are an ad that shows and opens its page, an ad whose package is missing, and a link that no
 * installed app can open.
 */
package com.garrilix.common.widget

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import backend.Ads
import backend.Backend
import com.garrilix.common.R
import com.garrilix.common.app.App
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.common.webview.WebViewActivity
import com.google.gson.Gson
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.ConfigManager

@RunWith(RobolectricTestRunner::class)
class TuiAAdViewTest {
    /**
     * Lazy, so the activity is only built when a test first uses it, after setUp has started the
     * server and set the config.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Before
    fun setUp() {
        Backend.start()
        // The server's settings, with the in-house ads on.
        ConfigManager.appConfig = Gson().fromJson("{\"taSdkSwitch\":1}", AppConfigBean::class.java)
        // Earlier tests' loads, on a clock that starts anew for each test.
        ClickUtils.init()
    }

    /** The settings and taps live on in this JVM: leave none for the next tests. */
    @After
    fun tearDown() {
        ConfigManager.clear()
        ClickUtils.init()
    }

    /** As a screen holding the view starts it: the slot and the ad position. */
    private fun loadAd(slot: String, uid: String): TuiAAdView {
        // commit writes synchronously, so the id is stored before the view loads. It comes back as
        // userId in the ad page's URL.
        App.instance.getSharedPreferences("user_info", 0).edit().putString("user_id", uid).commit()
        val view = TuiAAdView(activity)
        activity.setContentView(view)
        view.loadAd(slot, 8)
        return view
    }

    /**
     * Count for one user and one "slot:event" key, read under the Backend monitor. A user or key
     * with no reports reads as 0.
     */
    private fun reported(uid: String, what: String) = synchronized(Backend) { Ads.reports[uid]?.get(what) ?: 0 }

    /**
     * Polls for up to 10 s, running the tasks queued on the paused main looper and sleeping 10 ms
     * between rounds. The last assert fails the test if the condition never held.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun adShowsItsImageReportsItsExposureAndAClickOpensItsPage() {
        val view = loadAd("ta_walk", "u-walk")
        var clicked = false
        view.setAdClickListener { clicked = true }
        val image = view.findViewById<ImageView>(R.id.tui_a_iv)!!
        await { image.drawable != null && reported("u-walk", "ta_walk:show") == 1 }
        assertEquals(View.VISIBLE, view.visibility)

        image.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://example.com/ta/walk?slot=ta_walk&device_id=${ScreenUtils.getDeviceId()}&userId=u-walk", page.getStringExtra("Url"))
        await { reported("u-walk", "ta_walk:click") == 1 }
        assertTrue(clicked)
    }

    @Test
    fun adForAnAppNotInstalledHidesTheViewUntilTheAppIsThere() {
        val view = loadAd("ta_partner", "u-partner")
        await { view.visibility == View.GONE }
        assertEquals(0, reported("u-partner", "ta_partner:show"))

        // Installing the package and advancing the looper clock by one second runs any delayed
        // main-thread work before the slot is loaded again. This time the view shows and reports
        // exactly once.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.partner" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.loadAd("ta_partner", 8)
        await { view.visibility == View.VISIBLE && reported("u-partner", "ta_partner:show") == 1 }
    }

    @Test
    fun alipaysLinkWithNoAppForItFallsBackToTheInstallDialog() {
        val view = loadAd("ta_alipay", "u-alipay")
        await { reported("u-alipay", "ta_alipay:show") == 1 }
        // With this on, startActivity throws when no activity resolves the intent, which is how
        // the tap reaches the install dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        view.findViewById<ImageView>(R.id.tui_a_iv)!!.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("未检测到支付宝客户端，请安装后重试。", shadowOf(dialog).message)
    }
}
