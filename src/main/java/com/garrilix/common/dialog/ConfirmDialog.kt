/*
 * An XPopup CenterPopupView that inflates dialog_confirm. onCreate sets the title and wires both
 * buttons through one helper, so the two buttons behave the same way and differ only in their text
 * and listener.
 */
package com.garrilix.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.garrilix.common.R
import com.lxj.xpopup.core.CenterPopupView

/** Asks the user to confirm: a title with a cancel and a confirm button; either closes it first, then runs its listener. */
@SuppressLint("ViewConstructor")
class ConfirmDialog(
    context: Context,
    private val titleText: String,
    private val cancelText: String,
    private val confirmText: String,
    private val cancelListener: () -> Unit,
    private val confirmListener: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_confirm

    override fun onCreate() {
        super.onCreate()
        // The !! throws if dialog_confirm has no tv_title; the same holds for both button ids in
        // button.
        findViewById<TextView>(R.id.tv_title)!!.text = titleText
        button(R.id.tv_cancel, cancelText, cancelListener)
        button(R.id.tv_confirm, confirmText, confirmListener)
    }

    private fun button(id: Int, text: String, listener: () -> Unit) {
        findViewById<TextView>(id)!!.apply {
            this.text = text
            // Dismissing first means the listener runs while the popup is already closing.
            setOnClickListener { _: View ->
                dismiss()
                listener()
            }
        }
    }
}
