/*
 * Runs the new withdraw flow end to end against Backend and Auth. These hold per-user balance,
 * bound pay types, phone and captcha state that the tests set up and read back. Each test gets a
 * fresh user id and stores it in the user_info preferences. It then starts the flow from the
 * withdraw page or directly through WithdrawHelper. waitUntil pumps the main looper until the
 * success dialog or the callback arrives, and the asserts compare Backend's state with what the
 * screen or callback reported.
 */
package com.garrilix.cddn.withdraw

import android.Manifest
import android.app.Activity
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import backend.Auth
import backend.Backend
import com.common.withdraw.R
import com.common.withdraw.dialog.WithdrawSuccessNewDialog
import com.garrilix.common.bean.tx.NWithdrawInfoBean
import com.garrilix.common.network.waitUntil
import com.garrilix.walk.auth.activity.MessageAuthActivity
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.activity.InnerSplashActivityNew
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
import java.math.BigDecimal
import com.garrilix.b_withdraw.helper.WithdrawHelper as PageHelper

/** Opening the withdraw page and the new withdraw flow, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NWithdrawFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * nanoTime makes the id unique per test instance, so Backend users from other tests never
     * share state with this one.
     */
    private val uid = "nwithdraw-" + System.nanoTime()
    private val user get() = Backend.user(uid)
    /**
     * Built when the test instance is constructed, which is before setUp starts Backend and writes
     * the user id.
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    @Before
    fun setUp() {
        Backend.start()
        // commit writes synchronously, so the id is in place before any flow reads it.
        app.getSharedPreferences("user_info", 0).edit().putString("user_id", uid).commit()
        user.balance = BigDecimal("1.00")
    }

    /**
     * Asserts the next started intent targets T, then builds and sets up that activity from the
     * same intent, popping it from the shadow.
     */
    private inline fun <reified T : Activity> started(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Opens the withdraw page as the feed's withdraw entry does and waits for its success dialog. */
    private fun withdrawFromThePage(during: (InnerSplashActivityNew) -> Unit = {}): InnerSplashActivityNew {
        // The page helper starts InnerSplashActivityNew from home; during runs on the page before
        // the wait, for steps the flow needs part way through.
        PageHelper.initialize().openWithdrawPage(home)
        val page = started<InnerSplashActivityNew>(home)
        during(page)
        // The flow counts as done once a WithdrawSuccessNewDialog view sits in the page's window.
        waitUntil { (page.window.decorView as ViewGroup).children.any { it is WithdrawSuccessNewDialog } }
        return page
    }

    /** Starts the flow with the caller's own withdrawal and waits for its result. */
    private fun withdraw(info: NWithdrawInfoBean): Pair<Int, String?> {
        var result: Pair<Int, String?>? = null
        // This WithdrawHelper is the one in this package, not the aliased page helper; its
        // callback passes a code and an optional JSON string.
        WithdrawHelper.initialize().startWithdraw(home, null, info) { code, json -> result = code to json }
        waitUntil { result != null }
        return result!!
    }

    @Test
    fun aBoundAndCheckedAccountWithdrawsItsBalanceFromTheWithdrawPage() {
        user.boundPayTypes.add(2)
        user.phoneVerified = true
        Auth.captchaPassed.add(uid)
        val page = withdrawFromThePage()
        // The full 1.00 is paid, leaving 0.00.
        assertEquals(BigDecimal("0.00"), user.balance)
        assertEquals("+1.0", page.findViewById<TextView>(R.id.tvMoney)!!.text.toString())
        // The server's tip for the next withdrawal and the button's word.
        assertTrue(page.findViewById<TextView>(R.id.tvTip)!!.text.toString().endsWith("余额还剩0.00元，继续领红包可再提现"))
        assertEquals("继续领红包", page.findViewById<TextView>(R.id.tvButton)!!.text.toString())
        page.findViewById<View>(R.id.btnConfirm)!!.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun anUnboundAccountIsBoundAndPassesTheCaptchaBeforeItIsPaid() {
        user.phoneVerified = true
        withdrawFromThePage()
        // The flow binds pay type 2 itself and records the passed captcha.
        assertEquals(setOf(2), user.boundPayTypes)
        assertTrue(uid in Auth.captchaPassed)
        assertEquals(BigDecimal("0.00"), user.balance)
    }

    @Test
    fun thePhoneIsCheckedByOneTapLoginWhenASimIsReady() {
        user.boundPayTypes.add(2)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS)
        withdrawFromThePage()
        assertTrue(user.phoneVerified)
        assertEquals(BigDecimal("0.00"), user.balance)
    }

    @Test
    fun withoutASimThePhoneIsCheckedBySms() {
        user.boundPayTypes.add(2)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_ABSENT)
        withdrawFromThePage { page ->
            waitUntil { shadowOf(page).peekNextStartedActivity() != null }
            // The SMS screen starts only after the flow's earlier steps, so the test waits for it
            // before popping it with started.
            val sms = started<MessageAuthActivity>(page)
            sms.findViewById<EditText>(com.garrilix.walk.R.id.phoneEt)!!.setText("13800000000")
            sms.findViewById<View>(com.garrilix.walk.R.id.sendCodeBtn)!!.performClick()
            waitUntil { uid in Auth.smsCodes }
            // Auth keeps each user's sent code as the second element of a pair.
            sms.findViewById<EditText>(com.garrilix.walk.R.id.codeEt)!!.setText(Auth.smsCodes[uid]!!.second)
            sms.findViewById<View>(com.garrilix.walk.R.id.verifyBtn)!!.performClick()
            waitUntil { sms.isFinishing }
        }
        assertTrue(user.phoneVerified)
        assertEquals(BigDecimal("0.00"), user.balance)
    }

    @Test
    fun aCaptchaTheServerRejectsStopsTheFlowBeforeThePayment() {
        user.boundPayTypes.add(2)
        val info = NWithdrawInfoBean(money = "0.30", pay_type = 2, bind_zfb = true, is_verify_phone = false,
            is_verify_captcha = true, captcha_id = "expired-captcha", verify_mode = "MODE_CAPTCHA")
        // Code 1 with no JSON is the failure result; the balance and captcha state stay untouched.
        assertEquals(1 to null, withdraw(info))
        assertEquals(BigDecimal("1.00"), user.balance)
        assertFalse(uid in Auth.captchaPassed)
    }

    @Test
    fun moneyAboveTheBalanceIsRefusedByTheServer() {
        user.boundPayTypes.add(2)
        val info = NWithdrawInfoBean(money = "5.00", pay_type = 2, bind_zfb = true, is_verify_phone = false, is_verify_captcha = false)
        // 5.00 exceeds the 1.00 balance.
        assertEquals(1 to null, withdraw(info))
        assertEquals(BigDecimal("1.00"), user.balance)
        // The next withdrawal from the same screen is paid and tells its own caller.
        info.money = "0.40"
        // Code 2 marks a paid withdrawal: 1.00 − 0.40 = 0.60.
        assertEquals(2, withdraw(info).first)
        assertEquals(BigDecimal("0.60"), user.balance)
    }
}
