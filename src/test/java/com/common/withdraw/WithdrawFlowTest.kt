/*
 * Robolectric tests of the withdraw flow, run from a dialog fragment's view model against the
 * backend. Each test sets the user's balance and starts withdraw() with a WithdrawInfoBean. It
 * then waits for the popup or dialog the flow shows next, clicks through it, and checks the
 * backend user's balance and bound pay types. The bean's fields pick the path: an unbound pay type
 * needs binding, isBig adds a verify dialog, and dialog_type 1 adds a success dialog.
 */
package com.common.withdraw

import android.Manifest
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import backend.Backend
import com.common.withdraw.databinding.DialogWithdrawTipBinding
import com.common.withdraw.dialog.BaseWithdrawDialogFragment
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.dialog.WithdrawSuccessNewDialog
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.common.withdraw.tixian.WithdrawInfoBean
import com.garrilix.common.dialog.BaseDialog
import com.garrilix.common.network.waitUntil
import com.garrilix.walk.home.activity.HomeActivity
import com.ralrolio.common_business.popup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/** The withdraw flow base, driven the way HomeFloatDialogFragment drives it. */
@RunWith(RobolectricTestRunner::class)
class WithdrawFlowTest {
    /** A task dialog on the flow base: withdraw() is HomeFloatDialogFragment's. */
    class TaskDialog : BaseWithdrawDialogFragment<WithdrawBaseViewModel, DialogWithdrawTipBinding>() {
        override fun layoutId() = R.layout.dialog_withdraw_tip

        /**
         * Mode 0 is the default path. requireActivity needs the dialog attached, which setUp
         * ensures.
         */
        fun withdraw(bean: WithdrawInfoBean, mode: Int = 0) = mViewModel.withdraw(requireActivity(), bean, mode)
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A unique id, so no test sees another test's backend user state.
     */
    private val uid = "withdraw-" + System.nanoTime()
    /**
     * Calls Backend.user on every access, so assertions read the backend's current record.
     */
    private val user get() = Backend.user(uid)
    private val controller = Robolectric.buildActivity(HomeActivity::class.java)
    private val dialog = TaskDialog()

    @Before
    fun setUp() {
        Backend.start()
        app.getSharedPreferences("user_info", 0).edit().putString("user_id", uid).commit()
        user.balance = BigDecimal("1.00")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // Shows the dialog on a set-up activity and idles, so it is attached before withdraw()
        // runs.
        dialog.show(controller.setup().get().supportFragmentManager, "task")
        ShadowLooper.idleMainLooper()
    }

    @After
    fun tearDown() {
        // Tears the activity down so its popups and dialogs don't outlive the test.
        controller.pause().stop().destroy()
    }

    private inline fun <reified T : View> popup(): T? = controller.get().popup<T>()

    @Test
    fun unboundAccountIsBoundThenPaidAndTheSuccessDialogShows() {
        // Pay type 2 with nothing bound: the flow asks to bind first and pays nothing yet.
        dialog.withdraw(WithdrawInfoBean(money = "0.30", pay_type = 2, dialog_type = 1, tips = "next", btn_text = "go"))
        waitUntil { popup<PayBindDialog>() != null }
        val bind = popup<PayBindDialog>()!!
        assertTrue(bind.findViewById<TextView>(R.id.contentTv)!!.text.contains("未绑定支付宝"))
        assertEquals(BigDecimal("1.00"), user.balance)
        // The full-screen flow dims what lies behind it.
        assertTrue(dialog.requireDialog().window!!.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)

        // Binding records type 2 and then pays: 1.00 − 0.30 leaves 0.70. The success dialog shows
        // +0.3 without the trailing zero, with btn_text on its button.
        bind.findViewById<View>(R.id.bindBtn)!!.performClick()
        waitUntil { popup<WithdrawSuccessNewDialog>() != null }
        assertEquals(setOf(2), user.boundPayTypes)
        assertEquals(BigDecimal("0.70"), user.balance)
        val success = popup<WithdrawSuccessNewDialog>()!!
        assertEquals("+0.3", success.findViewById<TextView>(R.id.tvMoney)!!.text.toString())
        assertEquals("go", success.findViewById<TextView>(R.id.tvButton)!!.text.toString())
    }

    @Test
    fun bigWithdrawalIsPaidOnlyAfterTheVerifyDialog() {
        user.boundPayTypes.add(1)
        // isBig adds a verify dialog whose HTML content is shown as plain text. Nothing is paid
        // until it is confirmed; then 1.00 − 0.50 leaves 0.50.
        dialog.withdraw(WithdrawInfoBean(money = "0.50", pay_type = 1, isBig = true, bigVerifyContent = "check <b>it</b>"))
        waitUntil { ShadowDialog.getLatestDialog() is BaseDialog }
        val verify = ShadowDialog.getLatestDialog()
        assertEquals("check it", verify.findViewById<TextView>(R.id.tv_msg)!!.text.toString())
        assertEquals(BigDecimal("1.00"), user.balance)

        verify.findViewById<View>(R.id.verify_btn)!!.performClick()
        waitUntil { user.balance == BigDecimal("0.50") }
        // dialog_type 0: the flow shows no success dialog of its own.
        assertNull(popup<WithdrawSuccessNewDialog>())
    }

    @Test
    fun aRewardedVideoCompletingContinuesTheWithdrawal() {
        user.boundPayTypes.add(2)
        // With mode 1, the withdrawal completes as well: 1.00 − 0.40 leaves 0.60.
        dialog.withdraw(WithdrawInfoBean(money = "0.40"), 1)
        waitUntil { user.balance == BigDecimal("0.60") }
    }

    @Test
    fun moneyAboveTheBalanceIsRefused() {
        user.boundPayTypes.add(2)
        // 5.00 exceeds the 1.00 balance, so the refusal shows as a toast and the balance stays.
        dialog.withdraw(WithdrawInfoBean(money = "5.00"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "余额不足" }
        assertEquals(BigDecimal("1.00"), user.balance)
    }
}
