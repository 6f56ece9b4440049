/*
 * Drives the Alipay nine-grid lottery under Robolectric and holds the two top-level helpers the
 * rain tests also use. Each test points the "user_info" preferences at its own Backend user and
 * sets AliPayHelper.paid, which the draw tests set to true and the unpaid test leaves false.
 * open() reaches the lottery page through the home UI or by starting the fragment directly, then
 * waits for nine prizes in the grid. A draw starts with a click on start_iv, and its outcome is
 * read from the selected prize, the success dialog, toasts and the user's balance.
 */
package com.ralrolio.common_business

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.core.view.children
import backend.Backend
import com.garrilix.common.bean.ZfbLotteryData
import com.garrilix.common.utils.ClickUtils
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.home.activity.HomeActivity
import com.ralrolio.common_business.ninelottery_zfb.dialog.NineLotteryWithdrawSuccessDialog
import com.ralrolio.common_business.ninelottery_zfb.ui.ZfbNineLotteryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.AliPayHelper
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/** Runs the main looper, its clock going on, until done (at most 10 s). */
fun idleUntil(done: () -> Boolean) {
    // The deadline is wall-clock time: each round sleeps 10 ms of real time, letting other threads
    // run, then moves the looper's clock on by 100 ms and runs what falls due. done() is checked
    // first, so a condition already true costs no idling; one still false after 10 s fails the
    // final assertion.
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(10)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }
    assertTrue(done())
}

/**
 * Only the decor view's direct children are searched, so this finds dialogs added as views to the
 * activity's own window; with several of type T the first wins, and none gives null.
 */
inline fun <reified T : View> Activity.popup(): T? =
    (window.decorView as ViewGroup).children.filterIsInstance<T>().firstOrNull()

/** The Alipay nine-grid lottery, opened from the charge card's Alipay cash slot. */
@RunWith(RobolectricTestRunner::class)
class ZfbNineLotteryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val uid = "zfb-" + System.nanoTime()
    private val user get() = Backend.user(uid)
    private val started = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        Backend.start()
        ClickUtils.init()
        // The flag is reached through the type, so it is shared by every test; setUp and tearDown
        // both reset it so a paid test cannot leak into the next.
        AliPayHelper.paid = false
        app.getSharedPreferences("user_info", 0).edit().putString("user_id", uid).commit()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
    }

    @After
    fun tearDown() {
        AliPayHelper.paid = false
        started.forEach { it.pause().stop().destroy() }
    }

    // Depth-first: gives the first TextView, in child order, whose text equals the string exactly.
    private fun View.find(text: String): TextView? = if (this is ViewGroup) children.firstNotNullOfOrNull { it.find(text) }
        else (this as? TextView)?.takeIf { it.text == text }

    /** The lottery page, opened by the charge card's Alipay cash slot (else straight), with its nine prizes loaded. */
    private fun open(bySlot: Boolean = true): Activity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().also { started += it }.get()
        if (bySlot) {
            home.window.decorView.find("充电")!!.performClick()
            idleUntil { home.window.decorView.find("支付宝领现金") != null }
            (home.window.decorView.find("支付宝领现金")!!.parent as View).performClick()
        } else BaseReplaceFragmentActivity.startFragment(ZfbNineLotteryFragment(), home)
        // Robolectric records a started intent instead of launching it, so the page is built from
        // the intent home last started.
        val page = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().also { started += it }.get()
        // The adapter is null until the grid is filled, hence the safe call.
        idleUntil { grid(page).adapter?.count == 9 }
        return page
    }

    private fun grid(page: Activity) = page.findViewById<GridView>(R.id.lottery_grid_view)!!

    private fun prizes(page: Activity) = (0 until 9).map { grid(page).adapter.getItem(it) as ZfbLotteryData }

    @Test
    fun aPaidDrawWinsOneOfTheNinePrizesAndWithdrawsItToAlipay() {
        AliPayHelper.paid = true
        user.boundPayTypes.add(2)
        val page = open()
        page.findViewById<View>(R.id.start_iv)!!.performClick()
        idleUntil { page.popup<NineLotteryWithdrawSuccessDialog>() != null }
        // Exactly one prize must be marked selected; single throws on none or several.
        val won = prizes(page).single { it.isSelect }.money
        assertEquals(won, page.popup<NineLotteryWithdrawSuccessDialog>()!!.findViewById<TextView>(R.id.tvMoney)!!.text.toString())
        // The prize went into the balance and out again to Alipay.
        assertEquals(BigDecimal("0.00"), user.balance.setScale(2))
        page.popup<NineLotteryWithdrawSuccessDialog>()!!.findViewById<View>(R.id.btnFirst)!!.performClick()
        assertFalse(page.findViewById<View>(R.id.start_iv)!!.isEnabled)
        // The lottery loaded anew after the draw may answer only now: the button stays as the result left it.
        val lottery = (page as BaseReplaceFragmentActivity).supportFragmentManager.fragments.single() as ZfbNineLotteryFragment
        val before = lottery.mViewModel.lotteryInfoLiveData().value
        lottery.mViewModel.loadData("1", "1")
        // Waits for a new value object by identity, so even a reload equal in content ends the
        // wait.
        idleUntil { lottery.mViewModel.lotteryInfoLiveData().value !== before }
        assertFalse(lottery.mDatabind.startIv.isEnabled)
        assertEquals("明日再来", lottery.mDatabind.payText.text.toString())
    }

    @Test
    fun unpaidTheDrawDoesNotStart() {
        val page = open()
        page.findViewById<View>(R.id.start_iv)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        // Two more seconds give any late draw time to mark a prize before the check.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(prizes(page).none { it.isSelect })
        // BigDecimal.equals compares scale too, so the balance must be exactly 0.00.
        assertEquals(BigDecimal("0.00"), user.balance)
    }

    @Test
    fun theServerRefusesASecondDrawTheSameDay() {
        AliPayHelper.paid = true
        user.boundPayTypes.add(2)
        val first = open()
        first.findViewById<View>(R.id.start_iv)!!.performClick()
        idleUntil { first.popup<NineLotteryWithdrawSuccessDialog>() != null }
        ClickUtils.init()
        // The card now holds the Alipay ad in that slot.
        val again = open(bySlot = false)
        again.findViewById<View>(R.id.start_iv)!!.performClick()
        // showedToast looks through every toast shown, not only the latest.
        idleUntil { ShadowToast.showedToast("今天已经抽过了，明天再来") }
        assertTrue(prizes(again).none { it.isSelect })
    }
}
