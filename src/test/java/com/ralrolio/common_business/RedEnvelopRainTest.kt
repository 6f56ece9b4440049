/*
 * Plays the red-envelope rain against Backend: each test stores its own user id in the "user_info"
 * preferences and seeds that user's gold. rain() opens the rain from HomeActivity in a
 * BaseReplaceFragmentActivity, lets 900 ms of frames fall, taps envelopes and waits for the coin
 * result dialog. The tests then click through the dialogs, which popup() finds among the page's
 * decor-view children, and check their texts and the gold and balance Backend holds for the user.
 * idleUntil and popup are the top-level helpers of ZfbNineLotteryTest.kt in this package. started
 * collects every activity so tearDown can destroy it.
 */
package com.ralrolio.common_business

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import backend.Backend
import com.garrilix.common.utils.ClickUtils
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.home.activity.HomeActivity
import com.ralrolio.common_business.redenveloprain.dialog.RedFallResultAdWithdrawDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedFallResultCoinDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedWaitWithdrawDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedWithdrawDialog
import com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/** The red-envelope rain, started as the home task float starts it, and its result dialogs. */
@RunWith(RobolectricTestRunner::class)
class RedEnvelopRainTest {
    /**
     * JUnit makes a new instance for each test, so no two tests share this id.
     */
    private val uid = "rain-" + System.nanoTime()
    /**
     * A getter, so every read asks Backend.user again rather than keeping one object.
     */
    private val user get() = Backend.user(uid)
    private val started = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        Backend.start()
        ClickUtils.init()
        // Frames (the envelopes' fall) come only as the test moves the clock on.
        ShadowChoreographer.setPaused(true)
        // commit() writes synchronously, so the id is stored before any activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit().putString("user_id", uid).commit()
    }

    @After
    fun tearDown() = started.forEach { it.pause().stop().destroy() }

    /** Starts the rain from the home page and taps this many of the envelopes falling in its first second. */
    private fun rain(taps: Int): Activity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().also { started += it }.get()
        BaseReplaceFragmentActivity.startFragment(RedEnvelopRainFragment(), home)
        val page = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().also { started += it }.get()
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS)
        val envelopes = page.findViewById<ViewGroup>(R.id.rain_container)!!.children.filterIsInstance<ImageView>().toList()
        // The tests rely on exactly three envelopes by now; with more than three taps, take would
        // tap only three and the count check below would fail.
        assertEquals(3, envelopes.size)
        envelopes.take(taps).forEach { it.performClick() }
        // Read straight after the clicks and before any looper idling, so the counter must change
        // inside the click itself.
        assertEquals("$taps", page.findViewById<TextView>(R.id.red_envelop_tv)!!.text.toString())
        idleUntil { page.popup<RedFallResultCoinDialog>() != null }
        return page
    }

    private fun View.click(id: Int) = findViewById<View>(id)!!.performClick()

    @Test
    fun tappedEnvelopesAreCountedIntoCoinsThenTheCoinsShortOfTheHundredShow() {
        user.gold = 100
        val page = rain(2)
        val result = page.popup<RedFallResultCoinDialog>()!!
        // With 100 gold and two taps the card shows 20 and the gold becomes 120, so each envelope
        // counts 10 here; 10000 less 120 gives the 9880 still missing.
        assertEquals("20", result.findViewById<TextView>(R.id.tvCoinAmount)!!.text.toString())
        assertTrue(result.findViewById<TextView>(R.id.moneyChangeTv)!!.text.startsWith("可兑换0.20"))
        assertEquals(120, user.gold)
        result.click(R.id.moneyChangeTv)
        idleUntil { page.popup<RedWaitWithdrawDialog>() != null }
        assertTrue(page.popup<RedWaitWithdrawDialog>()!!.findViewById<TextView>(R.id.tvCoins)!!.text.startsWith("仅差9880"))
    }

    @Test
    fun reachingTheHundredOffersItsWithdrawalToWechat() {
        user.gold = 9990
        user.boundPayTypes.add(1)
        val page = rain(1)
        page.popup<RedFallResultCoinDialog>()!!.click(R.id.moneyChangeTv)
        idleUntil { page.popup<RedFallResultAdWithdrawDialog>() != null }
        // compareTo, not equals, because BigDecimal.equals also compares scale and 100.00 would
        // not equal 100. Gold 9990 plus one envelope's 10 makes 10000, expected here as a balance
        // of 100.
        assertEquals(0, user.balance.compareTo(BigDecimal(100)))
        page.popup<RedFallResultAdWithdrawDialog>()!!.click(R.id.lyResult)
        idleUntil { page.popup<RedWithdrawDialog>() != null }
        page.popup<RedWithdrawDialog>()!!.click(R.id.ensureTv)
        // signum sidesteps the scale question of equals; the withdrawal is run through the looper
        // until the balance is zero.
        idleUntil { user.balance.signum() == 0 }
        assertEquals(0, user.gold)
    }
}
