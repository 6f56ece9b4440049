/*
 * Fills the same dialog_log_out layout as the success dialog with the tips text and wires both
 * buttons.
 */
package com.garrilix.jxcd.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.common.setting.R

/** Asks whether to cancel the account: confirm closes it and runs onConfirm, cancel only closes it. */
class LogOutTipsDialog(context: Context, private val onConfirm: () -> Unit) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the success dialog it stays cancelable, so back or an outside tap also closes it
        // without calling onConfirm.
        setContentView(R.layout.dialog_log_out)
        findViewById<TextView>(R.id.tv_log_out_message)!!.setText(R.string.setting_log_out_tips)
        findViewById<View>(R.id.tv_log_out_cancel)!!.setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_log_out_confirm)!!.setOnClickListener {
            // Dismisses first, then hands control to onConfirm.
            dismiss()
            onConfirm()
        }
    }
}
