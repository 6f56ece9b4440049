/*
 * Centered XPopup dialog asking the user to confirm withdrawing the privacy agreement; its layout
 * supplies the subtitle and two ShapeTextView buttons wired in onCreate.
 */
package com.common.setting.ui.dialog

import android.content.Context
import android.widget.TextView
import com.common.setting.R
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView

class WithdrawPrivacyDialog(context: Context, private val confirmCallback: Function1<Boolean, Unit>) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_confirm

    override fun getPopupWidth(): Int = 0

    override fun getPopupHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        // The !! asserts each view exists in dialog_withdraw_confirm; a missing id throws
        // NullPointerException.
        val tvSubTitle = findViewById<TextView>(R.id.tv_sub_title)!!
        tvSubTitle.text = "如您撤回隐私协议，将无法体验\n 充充吉祥的全部功能"

        // Only this button invokes confirmCallback, always with true, before dismissing; tvConfirm
        // just dismisses.
        findViewById<ShapeTextView>(R.id.tvCancel)!!.setOnClickListener {
            confirmCallback.invoke(true)
            dismiss()
        }

        findViewById<ShapeTextView>(R.id.tvConfirm)!!.setOnClickListener {
            dismiss()
        }
    }
}
