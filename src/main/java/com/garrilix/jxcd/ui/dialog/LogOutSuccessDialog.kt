/*
 * Fills the shared dialog_log_out layout with the success text and hides its cancel button,
 * leaving confirm as the only control.
 */
package com.garrilix.jxcd.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.common.setting.R

/** Tells that the account is cancelled; it closes only through its button, which runs onReset. */
class LogOutSuccessDialog(context: Context, private val onReset: () -> Unit) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_log_out)
        // Back presses and outside taps don't close it.
        setCancelable(false)
        findViewById<TextView>(R.id.tv_log_out_message)!!.setText(R.string.setting_log_out_success)
        findViewById<View>(R.id.tv_log_out_cancel)!!.visibility = View.GONE
        findViewById<View>(R.id.tv_log_out_confirm)!!.setOnClickListener {
            // The dialog is closed before onReset runs, so the callback never sees it still
            // showing.
            dismiss()
            onReset()
        }
    }
}
