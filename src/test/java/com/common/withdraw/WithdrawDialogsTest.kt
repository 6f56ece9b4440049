/*
 * Robolectric tests of three popup dialogs shown with XPopup over a fresh HomeActivity. Each
 * dialog reports how it closed through an int callback. Every test appends those ints to results
 * and checks the sequence, along with the views each dialog shows for its arguments.
 */
package com.common.withdraw

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.common.withdraw.dialog.WithdrawSelectPayTypeDialog
import com.common.withdraw.dialog.WithdrawTipDialog
import com.garrilix.common_ui.dialog.MakePaymentDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.ralrolio.common_business.redenveloprain.view.NumberFlipView
import com.garrilix.walk.home.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The withdraw tip, the pay-type chooser and the payment-received dialog. */
@RunWith(RobolectricTestRunner::class)
class WithdrawDialogsTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own activity and results list.
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val results = ArrayList<Int>()

    private fun <T : BasePopupView> show(popup: T): T = popup.also { XPopup.Builder(home).asCustom(it).show() }

    private fun BasePopupView.click(id: Int) = findViewById<View>(id)!!.performClick()

    @Test
    fun tipTellsBalanceFromCountAndConfirmFromClose() {
        // Count 0 gives the balance message and count 1 the count message; confirm reports 1 and
        // close reports 0.
        val low = show(WithdrawTipDialog(home, 0) { results += it })
        assertTrue(low.findViewById<TextView>(R.id.tvMessage)!!.text.startsWith("账户"))
        low.click(R.id.btnConfirm)
        val count = show(WithdrawTipDialog(home, 1) { results += it })
        assertTrue(count.findViewById<TextView>(R.id.tvMessage)!!.text.contains("次数不足"))
        count.click(R.id.btnClose)
        assertEquals(listOf(1, 0), results)
        assertFalse(count.isShow)
    }

    @Test
    fun payTypeChooserStartsOnAlipayAndGivesTheChosenType() {
        // The llZfb option starts selected with the other check hidden. Confirming reports 2,
        // choosing llWx and then confirming reports 1, and cancel reports 0.
        val first = show(WithdrawSelectPayTypeDialog(home, 1.0) { results += it })
        assertTrue(first.findViewById<View>(R.id.llZfb)!!.isSelected)
        assertEquals(View.GONE, first.findViewById<View>(R.id.ivWxCheck)!!.visibility)
        first.click(R.id.btnConfirm)
        val second = show(WithdrawSelectPayTypeDialog(home, 1.0) { results += it })
        second.click(R.id.llWx)
        assertEquals(View.GONE, second.findViewById<View>(R.id.ivZfbCheck)!!.visibility)
        second.click(R.id.btnConfirm)
        show(WithdrawSelectPayTypeDialog(home, 1.0) { results += it }).click(R.id.btnCancel)
        assertEquals(listOf(2, 1, 0), results)
    }

    private fun payment(type: Int, btnType: Int = 1) =
        show(MakePaymentDialog(home, "0.30", type, "desc", "module", false, btnType, "", false) { results += it })

    @Test
    fun paymentFlipsToTheAmountInItsPayColoursAndReportsHowItCloses() {
        // Pay types 1 and 2 colour the title differently. openIv reports 1, closeIv reports 0, and
        // a dismiss without a button reports 2.
        val wx = payment(1)
        var flipped = false
        wx.findViewById<NumberFlipView>(R.id.layAmountTv)!!.setEndAnimationListener { flipped = it }
        // Advances the clock by 5 s so the number-flip animation runs to its end.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertTrue(flipped)
        assertEquals(Color.parseColor("#38C622"), wx.findViewById<TextView>(R.id.layTitleTv)!!.currentTextColor)
        wx.click(R.id.openIv)
        val zfb = payment(2)
        assertEquals(Color.parseColor("#1A8EFB"), zfb.findViewById<TextView>(R.id.layTitleTv)!!.currentTextColor)
        zfb.click(R.id.closeIv)
        payment(2).dismiss()
        assertEquals(listOf(1, 0, 2), results)
    }

    @Test
    fun paymentUnderManualReviewAsksForSupport() {
        // btnType -1 switches to the manual-review layout: a support title, the description shown
        // and the guide animation hidden.
        val review = payment(1, btnType = -1)
        assertEquals("请联系客服审核", review.findViewById<TextView>(R.id.layTitleTv)!!.text.toString())
        assertEquals(View.VISIBLE, review.findViewById<View>(R.id.descTv)!!.visibility)
        assertEquals(View.GONE, review.findViewById<View>(R.id.guide_anim)!!.visibility)
    }
}
