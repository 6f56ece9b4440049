/*
 * Fills the shared notice layout with the sign-up texts, shows its rule link and routes the three
 * buttons to the listener.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.content.Context
import android.widget.TextView
import com.garrilix.answer.R
import com.garrilix.base.BaseCenterPopupView
import me.hgj.jetpackmvvm.ext.view.visible

/** The limited activity's sign-up: sign up, read its rules, or close. */
class LimitedActivityDialog(context: Context, private val listener: OnActionListener) : BaseCenterPopupView(context) {
    interface OnActionListener {
        fun onClose()
        fun onSignUp()
        fun onRuleClick()
    }

    override fun getImplLayoutId() = R.layout.dialog_answer_notice

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle)!!.setText(R.string.answer_limited_title)
        findViewById<TextView>(R.id.tvMsg)!!.setText(R.string.answer_limited_msg)
        // The rule link is made visible here; signing up and reading the rules both leave the
        // dialog open.
        findViewById<TextView>(R.id.tvRule)!!.apply { visible() }.setOnClickListener { listener.onRuleClick() }
        findViewById<TextView>(R.id.tvConfirm)!!.apply { setText(R.string.answer_limited_sign_up) }.setOnClickListener { listener.onSignUp() }
        findViewById<TextView>(R.id.tvOther)!!.setOnClickListener {
            // Dismisses first, then tells the listener, so onClose runs with the dialog already
            // closing.
            dismiss()
            listener.onClose()
        }
    }
}
