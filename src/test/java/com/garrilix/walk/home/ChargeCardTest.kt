/*
 * Exercises the home screen's charge tab against the backend and its Charge accounts. Each test
 * signs in a random user, clears the static chargeReward and opens the 充电 tab. It then waits until
 * the card, the tab RecyclerView's first child, shows a charge hint containing "+". Battery level
 * and charging state come from Robolectric's BatteryManager shadow. Time moves by idling the
 * paused main looper, which drives the charge counter.
 */
package com.garrilix.walk.home

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Charge
import com.garrilix.common.app.App
import com.garrilix.common.network.waitUntil
import com.garrilix.common.receiver.BatteryChangingReceiver
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.feed.post
import com.garrilix.walk.dialog.HomeRandomTxDialog
import com.garrilix.walk.dialog.ShowSignGoldDialogFragment
import com.garrilix.walk.R
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.presenter.MainHomePresenter
import com.ralrolio.common_business.popup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowPausedMessageQueue
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ChargeCardTest {
    private lateinit var uid: String
    private lateinit var home: HomeActivity
    private val started = ArrayList<ActivityController<HomeActivity>>()

    @Before
    fun signIn() {
        Backend.start()
        ClickUtils.init()
        uid = UUID.randomUUID().toString()
        App.instance.getSharedPreferences("user_info", 0).edit().putString("user_id", uid).commit()
        // chargeReward is static on MainHomePresenter, so it is cleared to keep one test's reward
        // out of the next.
        MainHomePresenter.chargeReward.value = null
    }

    @After
    fun close() = started.forEach { it.pause().stop().destroy() }

    /**
     * Idles by whole seconds; Charge.EVERY_REWARD_TIME is passed here as a count of seconds.
     */
    private fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Texts of every TextView under a view, depth first.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    /** Starts the app, opens the charge tab and returns its card once the server's card and charge reward show. */
    private fun openCard(): View {
        home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).also { started.add(it) }.setup().get()
        val tabs = home.findViewById<ViewGroup>(R.id.home_tabs)!!
        (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.single { it.text == "充电" }.performClick()
        // Polls until the first child's hint contains "+", which shows that the server's charge
        // reward has been applied.
        waitUntil { (home.supportFragmentManager.fragments.singleOrNull()?.view as? RecyclerView)?.getChildAt(0)?.text(R.id.chargeGoldHintTextView)?.contains("+") == true }
        return (home.supportFragmentManager.fragments.single().view as RecyclerView).getChildAt(0)
    }

    @Test
    fun theChargeTabShowsTheServersGoldAndTheBatteryAndTheCounterRises() {
        Backend.user(uid).gold = 120
        // Capacity is set before the card opens, so its first read shows 76%.
        shadowOf(App.instance.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76)
        val card = openCard()
        assertEquals("120", card.text(R.id.userGoldTv))
        val battery = card.findViewById<ViewGroup>(R.id.battery_view)!!
        assertTrue(battery.texts().contains("76%"))
        assertTrue(card.text(R.id.chargeGoldHintTextView).contains("+0"))

        // One reward period plus a second adds one EVERY_REWARD_GOLD to the hint.
        later(Charge.EVERY_REWARD_TIME + 1L)
        assertTrue(card.text(R.id.chargeGoldHintTextView).contains("+${Charge.EVERY_REWARD_GOLD}"))

        // A tap on the level (through the click-sound closure) reads the battery again.
        shadowOf(App.instance.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        ((battery.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        // The new capacity of 80 shows only after the tap; the card does not poll for it.
        assertTrue(battery.texts().contains("80%"))

        // Another tab shown, the card lets its battery receiver go.
        val tabs = home.findViewById<ViewGroup>(R.id.home_tabs)!!
        (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.single { it.text == home.getString(R.string.tool_home_tab) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No BatteryChangingReceiver may remain registered with the app.
        assertTrue(shadowOf(App.instance).registeredReceivers.none { it.broadcastReceiver is BatteryChangingReceiver })
    }

    @Test
    fun theCounterStopsAtWhatTodayStillPays() {
        // Today can still pay only 15. The hint reaches +15 and stays there three periods later,
        // and the stored reward_gold is also 15.
        Charge.account(uid).remaining = 15
        val card = openCard()
        later(3L * Charge.EVERY_REWARD_TIME)
        assertTrue(card.text(R.id.chargeGoldHintTextView).contains("+15"))
        later(3L * Charge.EVERY_REWARD_TIME)
        assertTrue(card.text(R.id.chargeGoldHintTextView).contains("+15"))
        assertEquals(15, MainHomePresenter.chargeReward.value!!.reward_gold)
    }

    @Test
    fun whileChargingTheSparkleStopsWithoutRepostingItselfAndTheLooperComesToRest() {
        val battery = openCard().findViewById<ViewGroup>(R.id.battery_view)!!
        // The phone is plugged in; a tap on the level reads the battery again and the charging wave starts.
        shadowOf(App.instance.getSystemService(BatteryManager::class.java)).setIsCharging(true)
        ((battery.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        val looper = shadowOf(Looper.getMainLooper())
        val queue = shadowOf(Looper.getMainLooper().queue) as ShadowPausedMessageQueue
        // Twelve seconds: the wave's rounds play the sparkle, the card is drawn again and stops it. The clock
        // moves on only when the looper has nothing left to do now, and its queue stays short.
        val end = SystemClock.uptimeMillis() + 12_000
        var tasks = 0
        // One task runs at a time, and the clock moves 10 ms only when nothing is due now, with at
        // most 200 000 tasks. A sparkle that kept reposting itself would keep the looper busy, so
        // the clock would never reach the end.
        while (SystemClock.uptimeMillis() < end && tasks++ < 200_000) {
            if (looper.isIdle) ShadowSystemClock.advanceBy(Duration.ofMillis(10)) else looper.runOneTask()
            // A queue that grows to 1 000 messages fails the test.
            assertTrue(queue.internalGetSize() < 1_000)
        }
        // Reaching the end time shows that the looper came to rest between tasks.
        assertTrue(SystemClock.uptimeMillis() >= end)
    }

    @Test
    fun theSignInImageOpensTheCalendarWhoseGoldShowsInTheSignInGoldDialog() {
        openCard().findViewById<View>(R.id.qd_img)!!.performClick()
        waitUntil { home.window.decorView.findViewById<View>(R.id.signInBtn) != null }
        home.window.decorView.findViewById<View>(R.id.signInBtn)!!.performClick()
        waitUntil { (home.supportFragmentManager.findFragmentByTag("gold") as? ShowSignGoldDialogFragment)?.view != null }
        // The calendar's sign-in pays 20 gold, shown as "+20" and stored on the backend user.
        assertEquals("+20", home.supportFragmentManager.findFragmentByTag("gold")!!.requireView().text(R.id.goldTv))
        assertEquals(20, Backend.user(uid).gold)
    }

    @Test
    fun theLowerSlotsShowTheirTitlesWholeUnderTheirCircles() {
        val card = openCard()
        val slots = listOf(R.id.task_lay_left_bottom to "支付宝领现金", R.id.task_lay_right_bottom to "百元红包")
        // The card is drawn again with the server's tasks once the charge reward changes.
        later(Charge.EVERY_REWARD_TIME + 1L)
        waitUntil { slots.all { (id, title) -> card.findViewById<ViewGroup>(id)!!.texts().contains(title) } }
        for ((id, _) in slots) {
            val slot = card.findViewById<ViewGroup>(id)!!
            // The slots bounce 15 px down (startBounceAnimation): the card draws that far below them.
            val box = slot.parent as ViewGroup
            // The room below each slot is the parent's height, minus its bottom padding when it
            // clips to padding, minus the slot's bottom. For example, height 300, padding 10 with
            // clipping, and slot bottom 270 leave 20, which is at least 15.
            assertTrue((if (box.clipToPadding) box.height - box.paddingBottom else box.height) - slot.bottom >= 15)
        }
    }

    @Test
    fun theRandomSlotRefusesOnceTodaysRandomWithdrawalsAreUsedUp() {
        Backend.user(uid).apply { balance = BigDecimal("1.00"); boundPayTypes.add(2) }
        // With a balance of 1.00 and pay type 2, three random-task withdrawals of 0.10 each return
        // 200, which uses up today's random withdrawals.
        repeat(3) { assertEquals(200, post(uid, "withdraw/apply", "money=0.10&pay_type=2&task_id=random&prepay=2")) }
        openCard().findViewById<View>(R.id.task_lay_left_top)!!.performClick()
        assertEquals("今日已达上限，明日再来吧！", ShadowToast.getTextOfLatestToast())
        // The top-left slot then shows only the limit toast, and no HomeRandomTxDialog.
        assertEquals(null, home.popup<HomeRandomTxDialog>())
    }

    @Test
    fun theHelpLinkOpensItsPage() {
        openCard().findViewById<View>(R.id.helpTv)!!.performClick()
        val page = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The help link opens WebViewActivity on a URL that ends in /page/help.
        assertTrue(page.getStringExtra("Url")!!.endsWith("/page/help"))
    }

    @Test
    fun anInstalledAppOfTheFlipperStartsElseTheStoreOpens() {
        val partner = ComponentName("com.example.partner", "com.example.partner.Main")
        shadowOf(App.instance.packageManager).addActivityIfNotPresent(partner)
        // Installs a partner app with a launcher activity before the card opens, so the flipper
        // finds it.
        shadowOf(App.instance.packageManager).addIntentFilterForActivity(partner, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        ShadowBuild.setManufacturer("Xiaomi")
        val flipper = openCard().findViewById<ViewFlipper>(R.id.vf_app_flow)!!
        flipper.getChildAt(0).findViewById<View>(R.id.slot_btn)!!.performClick()
        assertEquals(partner, shadowOf(App.instance).nextStartedActivity.component)
        // Its slot button starts the partner's launcher activity, and the flipper drops that
        // entry, leaving one.
        assertEquals(1, flipper.childCount)

        flipper.getChildAt(0).findViewById<View>(R.id.slot_btn)!!.performClick()
        // The remaining entry's app is not installed, so its button opens the market details link
        // for its package.
        assertEquals("market://details?id=com.example.reader", shadowOf(home).nextStartedActivity.dataString)
    }
}
