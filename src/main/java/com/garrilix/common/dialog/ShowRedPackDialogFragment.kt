/*
 * A top-aligned, non-cancelable dialog fragment that shows a red-pack amount, the balance and the
 * amount still needed, all taken from a RedPackageBean. showWithRedPack stores the bean on the
 * instance and then shows it, and initViews reads it when the views are created. Both close views
 * and the back key route through close, which notifies the optional DismissCallback and then
 * dismisses. show and showSafely follow the same remove-then-add path, with a state-loss fallback,
 * as the rules dialog.
 */
package com.garrilix.common.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrilix.common.R
import com.garrilix.common.bean.ccy.RedPackageBean
import com.garrilix.common.utils.MoneyUtils
import unnamed.DismissCallback
import unnamed.WordReplaceUtil

/**
 * 类描述：提现弹框
 */
class ShowRedPackDialogFragment : DialogFragment(), View.OnClickListener {
    private var dialog: Dialog? = null

    private var listener: DismissCallback? = null
    private var activity: Activity? = null
    /**
     * Held only in memory, not in the arguments, so a recreated instance finds it null and
     * initViews returns early.
     */
    private var redPack: RedPackageBean? = null
    private var showing = false

    @SuppressLint("SetTextI18n")
    private fun initViews(customView: View) {
        // With no bean, nothing is bound: showing stays false and neither close view gets a
        // listener, though the back key still reaches close.
        if (redPack == null) {
            return
        }
        showing = true
        val closeIv = customView.findViewById<ImageView>(R.id.closeIv)!!
        val closeTv = customView.findViewById<TextView>(R.id.closeTv)!!
        val cashTv = customView.findViewById<TextView>(R.id.cashTv)!!
        val balanceTv = customView.findViewById<TextView>(R.id.balanceTv)!!
        val targetMoneyTv = customView.findViewById<TextView>(R.id.targetMoneyTv)!!

        closeIv.setOnClickListener(this)
        closeTv.setOnClickListener(this)
        // stripTrailingZeros drops zero decimals and toPlainString avoids exponent form. For
        // example, 2.50 shows as +2.5, and 10 strips to 1E+1 but prints as +10.
        cashTv.setText("+" + java.math.BigDecimal.valueOf(redPack!!.red).stripTrailingZeros().toPlainString())
        // The label comes from WordReplaceUtil's mapping of the string resource, followed by a
        // full-width colon and the formatted balance.
        balanceTv.text = "${WordReplaceUtil.getMappedString(R.string.yue)}：${MoneyUtils.formatMoney(redPack!!.balance)}"
        // Combines the formatted difference with the mapped string resource to show how much more
        // must be earned.
        targetMoneyTv.text = "再赚${MoneyUtils.formatMoney(redPack!!.difference)}即可${WordReplaceUtil.getMappedString(R.string.tixian)}"
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.closeIv, R.id.closeTv -> close()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog = getDialog()
        activity = getActivity()
        if (dialog != null && activity != null) {
            dialog!!.setCanceledOnTouchOutside(false) // 点击外部不消失
            dialog!!.setCancelable(false)

            // 设置对话框的位置
            val window = dialog!!.getWindow()
            val layoutParams = window!!.getAttributes()
            // Pinned to the top of the screen, unlike the centered rules dialog.
            layoutParams.gravity = Gravity.TOP

            window.setAttributes(layoutParams)

            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val customView = inflater.inflate(R.layout.dialog_cash_red_pack, container, false)

        initViews(customView)

        // 返回键监听
        getDialog()!!.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    close()
                    return true
                } else {
                    return false
                }
            }
        })

        return customView
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        showing = false
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // 在调用父类 show 方法之前，移除已存在的对话框
        try {
            // Removing this instance first clears any earlier add; if the commit or super.show
            // throws, showSafely retries with a state-loss-tolerant add.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {

            this.showSafely(manager, tag)
        }
    }

    fun setListener(listener: DismissCallback?) {
        this.listener = listener
    }

    fun showWithRedPack(manager: FragmentManager, tag: String?, redPack: RedPackageBean?) {
        this.redPack = redPack
        show(manager, tag)
    }

    val isShowing: Boolean
        get() = showing


    /**
     * Uses reflection to set the same private flags that DialogFragment.show sets, then adds the
     * fragment with commitAllowingStateLoss. A failed field lookup is printed, and the add
     * proceeds anyway.
     */
    fun showSafely(manager: FragmentManager, tag: String?) {
        try {
            val dismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissedField.setAccessible(true)
            dismissedField.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val shownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMeField.setAccessible(true)
            shownByMeField.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * The listener runs before dismissal and only through this method, so a dismissal from
     * elsewhere reaches onDismiss but not the listener. showing is cleared here directly as well
     * as in onDismiss, and any exception from dismissing is printed rather than thrown.
     */
    fun close() {
        if (listener != null) {
            listener!!.onDismiss()
        }
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        showing = false
    }

    companion object {
        /**
         * Arguments start as an empty Bundle; the bean is passed to showWithRedPack instead.
         */
        @JvmStatic
        fun newInstance(): ShowRedPackDialogFragment {
            val fragment = ShowRedPackDialogFragment()
            val bundle = Bundle()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
