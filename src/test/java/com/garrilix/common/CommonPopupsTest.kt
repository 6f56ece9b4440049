/*
 * Checks the shared popups and dialog fragments on a plain AppCompatActivity. Each test shows one,
 * idles the main looper where the popup needs it, and reads its text views. It then clicks the
 * popup's buttons to see the callbacks run and the popup leave the screen.
 */
package com.garrilix.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.garrilix.common.bean.ccy.RedPackageBean
import com.garrilix.common.databinding.DialogFinishTaskBinding
import com.garrilix.common.dialog.ConfirmDialog
import com.garrilix.common.dialog.FinishTaskDialog
import com.garrilix.common.dialog.RulesH5DialogFragment
import com.garrilix.common.dialog.ShowRedPackDialogFragment
import com.garrilix.common.utils.DialogUtils
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonPopupsTest {
    /**
     * Lazy, so the rules test, which builds a host it can recreate, never creates this one.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * Dialog fragment transactions run on the main looper, so tests idle it before finding their
     * views.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun finishTaskPopupShowsTheAmountConfirmRunsItsCallbackAndCloseDismissesIt() {
        var confirmed = 0
        val popup = FinishTaskDialog(activity, 120) { confirmed++ }
        XPopup.Builder(activity).asCustom(popup).show()
        idle()
        // The popup's content view was inflated with data binding, so its binding is fetched back
        // from popupImplView.
        val binding = DataBindingUtil.getBinding<DialogFinishTaskBinding>(popup.popupImplView)!!
        assertEquals("120", binding.amountText.text.toString())
        binding.confirmText.performClick()
        assertEquals(1, confirmed)
        binding.closeText.performClick()
        assertFalse(popup.isShow)
    }

    @Test
    fun rulesPopupShowsItsHtmlAndClosesOnItsButton() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        RulesH5DialogFragment.newInstance().showWithContent(host.get().supportFragmentManager, "rules", "<p>每日<b>签到</b>可得奖励</p>")
        idle()
        // Recreated by the system (a rotation), the dialog shows its content again.
        val activity = host.recreate().get()
        idle()
        // The restored fragment is found by the tag it was shown with; the old instance went away
        // with the old activity.
        val rules = activity.supportFragmentManager.findFragmentByTag("rules") as RulesH5DialogFragment
        assertTrue(rules.isShowing)
        // The HTML is rendered, so its tags are gone, and trim ignores whitespace around the
        // rendered text.
        assertEquals("每日签到可得奖励", text(rules.requireView(), R.id.ruleContentTv).trim())
        rules.requireView().findViewById<View>(R.id.closeTv)!!.performClick()
        idle()
        assertFalse(rules.isShowing)
        // Closing removes the fragment from the manager, not just its window.
        assertNull(activity.supportFragmentManager.findFragmentByTag("rules"))
    }

    @Test
    fun cashRedPackShowsAmountBalanceAndWhatIsLeftThenTellsItsListenerOnClose() {
        var dismissed = 0
        val redPack = ShowRedPackDialogFragment.newInstance()
        redPack.setListener { dismissed++ }
        redPack.showWithRedPack(activity.supportFragmentManager, "red", RedPackageBean(100.0, 12.5, 7.5))
        idle()
        val view = redPack.requireView()
        // 100.0 is shown without decimals, while 12.5 and 7.5 below get two.
        assertEquals("+100", text(view, R.id.cashTv))
        // The word resources (yue, tixian) hold an empty value here.
        assertEquals("：12.50", text(view, R.id.balanceTv))
        assertEquals("再赚7.50即可", text(view, R.id.targetMoneyTv))
        view.findViewById<View>(R.id.closeIv)!!.performClick()
        idle()
        assertEquals(1, dismissed)
        assertFalse(redPack.isShowing)
    }

    @Test
    fun waitingPopupReplacesTheLastOneUntilDismissedAndConfirmRunsItsListener() {
        // As the chat group waits for a claim.
        val first = DialogUtils.showPopup(activity, "检测中")
        val second = DialogUtils.showPopup(activity, "正在领取中")
        assertFalse(first.isShow)
        assertEquals("正在领取中", (second.popupImplView as TextView).text.toString())
        DialogUtils.dismissPopup()
        assertFalse(second.isShow)

        // As the charge card asks before a download.
        val decor = activity.window.decorView
        var confirmed = false
        DialogUtils.showConfirmDialog(activity, "确定下载该app?") { confirmed = true }
        assertEquals("确定下载该app?", text(decor, R.id.tv_title))
        decor.findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertTrue(confirmed)
        // Confirming removes the dialog's views from the window.
        assertNull(decor.findViewById(R.id.tv_title))

        // As the home float and the two-step withdraw success build theirs.
        val popup = DialogUtils.createBuilder(activity).asCustom(ConfirmDialog(activity, "t", "c", "ok", {}, {})).show()
        // A builder from createBuilder gives its popup this background color.
        assertEquals(Color.parseColor("#dd000000"), (popup.background as ColorDrawable).color)
    }
}
