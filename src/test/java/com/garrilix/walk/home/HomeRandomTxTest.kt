/*
 * Tests the home's random withdraw flow, which HomeRandomTxHelper opens from the charge card's
 * task. The flow runs from the amount dialog and the account step through binding, phone and
 * captcha checks, then the payment and NewTwoWithdrawSuccessDialog. Each test signs in a fresh uid
 * with a balance of 1.00, and setUp builds one HomeActivity that close destroys. tapRandomTask
 * builds the task from RandomTx.task and clicks through the first two dialogs. The flow's callback
 * appends a code to results: 2 after a payment, 1 when the flow ends without one. The tests then
 * poll while the flow talks to Backend, and check the balance, Auth.captchaPassed and which
 * dialogs remain on the window.
 */
package com.garrilix.walk.home

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import backend.Auth
import backend.Backend
import backend.RandomTx
import com.common.withdraw.dialog.PayBindDialog
import com.garrilix.cddn.ui.dialog.EnterAccountDialog
import com.garrilix.common.app.App
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.network.waitUntil
import com.garrilix.common.utils.ClickUtils
import com.garrilix.walk.R
import com.garrilix.walk.dialog.HomeRandomTxDialog
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.presenter.HomeRandomTxHelper
import com.google.gson.Gson
import com.ralrolio.common_business.ninelottery.dialog.NewTwoWithdrawSuccessDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/** The home's random withdraw and the two-step withdraw success, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeRandomTxTest {
    /**
     * nanoTime gives every test its own user in Backend.
     */
    private val uid = "random-tx-" + System.nanoTime()
    /**
     * A getter, so each read sees the balance and flags that Backend holds at that moment.
     */
    private val user get() = Backend.user(uid)
    /**
     * The codes the flow's callback reported, in order. Each test expects exactly one.
     */
    private val results = ArrayList<Int>()
    /**
     * Built together with the instance but set up only in setUp, after the user id is stored.
     */
    private val controller = Robolectric.buildActivity(HomeActivity::class.java)
    private val home get() = controller.get()

    @Before
    fun setUp() {
        Backend.start()
        App.instance.getSharedPreferences("user_info", 0).edit().putString("user_id", uid).commit()
        ClickUtils.init()
        // Every test compares against this starting balance, and a payment subtracts the task's
        // money from it.
        user.balance = BigDecimal("1.00")
        // HomeActivity registers the flow's permission launcher while it is created.
        controller.setup()
    }

    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    /**
     * Looks for a dialog of type T among the decor view's direct children. It gives null when
     * there is none, or more than one.
     */
    private inline fun <reified T : View> shown() = (home.window.decorView as ViewGroup).children.filterIsInstance<T>().singleOrNull()

    /**
     * Taps the charge card's random task (its fields as the backend gives them), as HomeActivity
     * answers the card's RandomRedPacketEvent, then takes the amount and watches the video.
     */
    private fun tapRandomTask(change: MainHeaderTaskBean.() -> Unit = {}): MainHeaderTaskBean {
        // The Gson round trip maps Backend's task onto the app's MainHeaderTaskBean by field name,
        // the way server JSON is parsed. The change lambda then edits fields such as captcha_id.
        val task = Gson().fromJson(Gson().toJson(RandomTx.task(uid)), MainHeaderTaskBean::class.java).apply(change)
        HomeRandomTxHelper.initialize().showRandomTx(home, null, task) { results.add(it) }
        // The amount dialog shows the task's money string exactly as given.
        assertEquals(task.money, shown<HomeRandomTxDialog>()!!.findViewById<TextView>(R.id.redNumTv)!!.text.toString())
        shown<HomeRandomTxDialog>()!!.findViewById<View>(R.id.tvGetNow)!!.performClick()
        // Confirming the account dialog starts the checks and the payment that each test then
        // waits for.
        shown<EnterAccountDialog>()!!.findViewById<View>(R.id.enterAccountBtn)!!.performClick()
        return task
    }

    @Test
    fun aBoundAndCheckedAccountWithdrawsTheRandomAmountAndTheTwoStepSuccessShowsIt() {
        // With pay type 2 bound, the phone verified and the captcha already passed, the flow goes
        // straight to payment.
        user.boundPayTypes.add(2)
        user.phoneVerified = true
        Auth.captchaPassed.add(uid)
        val task = tapRandomTask()
        waitUntil { shown<NewTwoWithdrawSuccessDialog>() != null }
        // The balance falls by exactly the task's amount; for example, a money of 0.30 leaves
        // 0.70. BigDecimal keeps this arithmetic exact.
        assertEquals(BigDecimal("1.00") - BigDecimal(task.money), user.balance)
        val success = shown<NewTwoWithdrawSuccessDialog>()!!
        assertEquals("+${task.money}", success.findViewById<TextView>(R.id.tvAmount)!!.text.toString())
        // The certificate is hidden here, unlike in the last test, where the success dialog is
        // opened directly and shows it.
        assertEquals(View.GONE, success.findViewById<View>(R.id.ivWithdrawCertificate)!!.visibility)
        // The amount dialog has already closed once the success dialog is showing.
        assertEquals(null, shown<HomeRandomTxDialog>())
        shadowOf(Looper.getMainLooper()).idle()
        success.findViewById<View>(R.id.tvContinue)!!.performClick()
        assertEquals(null, shown<NewTwoWithdrawSuccessDialog>())
        // After continue is tapped, results holds a single 2.
        assertEquals(listOf(2), results)
    }

    @Test
    fun anUnboundUncheckedAccountBindsChecksItsPhoneAndPassesTheCaptchaBeforeItIsPaid() {
        val task = tapRandomTask()
        // An unbound account gets PayBindDialog. Its bind button binds pay type 2 at Backend.
        shown<PayBindDialog>()!!.findViewById<View>(R.id.bindBtn)!!.performClick()
        // The phone check asks for the phone permission through the launcher HomeActivity registered.
        waitUntil { shadowOf(home).lastRequestedPermission != null }
        val request = shadowOf(home).lastRequestedPermission
        // Robolectric shows no permission prompt, so the test answers the request itself with a
        // grant. The flow then goes on to the phone check and the captcha.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitUntil { shown<NewTwoWithdrawSuccessDialog>() != null }
        // Backend has now recorded the binding, the phone check and the captcha, and the payment
        // has followed them.
        assertEquals(setOf(2), user.boundPayTypes)
        assertTrue(user.phoneVerified)
        assertTrue(uid in Auth.captchaPassed)
        assertEquals(BigDecimal("1.00") - BigDecimal(task.money), user.balance)
        assertEquals(listOf(2), results)
    }

    @Test
    fun aCaptchaTheServerRejectsStopsTheFlowBeforeThePayment() {
        user.boundPayTypes.add(2)
        user.phoneVerified = true
        // Backend doesn't accept this captcha_id, so the captcha step fails.
        tapRandomTask { captcha_id = "expired-captcha" }
        // A failure gives nothing to wait for, so the looper runs for about a second (100 × 10
        // ms). That lets any later step happen before the test asserts that none did.
        repeat(100) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(uid in Auth.captchaPassed)
        assertEquals(BigDecimal("1.00"), user.balance)
        assertEquals(null, shown<NewTwoWithdrawSuccessDialog>())
        // The amount dialog stays open after the failure, and closing it reports 1.
        shown<HomeRandomTxDialog>()!!.findViewById<View>(R.id.closeIv)!!.performClick()
        assertEquals(listOf(1), results)
    }

    @Test
    fun aWithdrawalTheServerRefusesShowsItsMessageAndReportsFailure() {
        user.boundPayTypes.add(2)
        user.phoneVerified = true
        Auth.captchaPassed.add(uid)
        // The test expects Backend to find a balance of 0.05 too low for the task's amount and
        // refuse the payment.
        user.balance = BigDecimal("0.05")
        tapRandomTask()
        waitUntil { results.isNotEmpty() }
        assertEquals(listOf(1), results)
        // The refusal message from Backend is shown as a toast.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        assertEquals(BigDecimal("0.05"), user.balance)
        assertEquals(null, shown<NewTwoWithdrawSuccessDialog>())
    }

    @Test
    fun anotherWithdrawTypesSuccessShowsTheCertificateAndItsConfirmGoesOnWhileThePageLives() {
        var reply: Boolean? = null
        // Opened directly with the amount "1.5", bypassing the flow. The lambda keeps whatever the
        // dialog reports on continue.
        NewTwoWithdrawSuccessDialog.show(home, "1.5", 2, 0, 0) { reply = it }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = shown<NewTwoWithdrawSuccessDialog>()!!
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ivWithdrawCertificate)!!.visibility)
        assertEquals("1.5", dialog.findViewById<TextView>(R.id.tvAmount)!!.text.toString())
        dialog.findViewById<View>(R.id.tvContinue)!!.performClick()
        // The dialog reports true because home is still alive when continue is tapped.
        assertEquals(true, reply)
    }
}
