package com.garrilix.walk.home

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Charge
import com.garrilix.common.app.App
import com.garrilix.common.network.waitUntil
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.walk.R
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.presenter.MainHomePresenter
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
        MainHomePresenter.chargeReward.value = null
    }

    @After
    fun close() = started.forEach { it.pause().stop().destroy() }

    private fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    /** Starts the app, opens the charge tab and returns its card once the server's card and charge reward show. */
    private fun openCard(): View {
        home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).also { started.add(it) }.setup().get()
        val tabs = home.findViewById<ViewGroup>(R.id.home_tabs)!!
        (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.single { it.text == "充电" }.performClick()
        waitUntil { (home.supportFragmentManager.fragments.singleOrNull()?.view as? RecyclerView)?.getChildAt(0)?.text(R.id.chargeGoldHintTextView)?.contains("+") == true }
        return (home.supportFragmentManager.fragments.single().view as RecyclerView).getChildAt(0)
    }

    @Test
    fun theChargeTabShowsTheServersGoldAndTheBatteryAndTheCounterRises() {
        Backend.user(uid).gold = 120
        shadowOf(App.instance.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76)
        val card = openCard()
        assertEquals("120", card.text(R.id.userGoldTv))
        val battery = card.findViewById<ViewGroup>(R.id.battery_view)!!
        assertTrue(battery.texts().contains("76%"))
        assertTrue(card.text(R.id.chargeGoldHintTextView).contains("+0"))

        later(Charge.EVERY_REWARD_TIME + 1L)
        assertTrue(card.text(R.id.chargeGoldHintTextView).contains("+${Charge.EVERY_REWARD_GOLD}"))

        // A tap on the level (through the click-sound closure) reads the battery again.
        shadowOf(App.instance.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        ((battery.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        assertTrue(battery.texts().contains("80%"))
    }

    @Test
    fun theCounterStopsAtWhatTodayStillPays() {
        Charge.account(uid).remaining = 15
        val card = openCard()
        later(3L * Charge.EVERY_REWARD_TIME)
        assertTrue(card.text(R.id.chargeGoldHintTextView).contains("+15"))
        later(3L * Charge.EVERY_REWARD_TIME)
        assertTrue(card.text(R.id.chargeGoldHintTextView).contains("+15"))
        assertEquals(15, MainHomePresenter.chargeReward.value!!.reward_gold)
    }

    @Test
    fun theHelpLinkOpensItsPage() {
        openCard().findViewById<View>(R.id.helpTv)!!.performClick()
        val page = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("Url")!!.endsWith("/page/help"))
    }

    @Test
    fun anInstalledAppOfTheFlipperStartsElseTheStoreOpens() {
        val partner = ComponentName("com.example.partner", "com.example.partner.Main")
        shadowOf(App.instance.packageManager).addActivityIfNotPresent(partner)
        shadowOf(App.instance.packageManager).addIntentFilterForActivity(partner, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        ShadowBuild.setManufacturer("Xiaomi")
        val flipper = openCard().findViewById<ViewFlipper>(R.id.vf_app_flow)!!
        flipper.getChildAt(0).findViewById<View>(R.id.slot_btn)!!.performClick()
        assertEquals(partner, shadowOf(App.instance).nextStartedActivity.component)
        assertEquals(1, flipper.childCount)

        flipper.getChildAt(0).findViewById<View>(R.id.slot_btn)!!.performClick()
        assertEquals("market://details?id=com.example.reader", shadowOf(home).nextStartedActivity.dataString)
    }
}
