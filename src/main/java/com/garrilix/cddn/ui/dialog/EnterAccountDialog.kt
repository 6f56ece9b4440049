/*
 * A centred XPopup dialog that writes the given money text into its layout. Its button dismisses
 * the dialog and then calls onConfirm. show builds the dialog through DialogUtils' builder and
 * returns the popup view that is already showing.
 */
package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.garrilix.common.utils.DialogUtils
import com.garrilix.walk.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

/** The amount on its way into the user's account; the button closes it and goes on (onConfirm). */
@SuppressLint("ViewConstructor")
class EnterAccountDialog(activity: Activity, private val money: String, private val onConfirm: () -> Unit) :
    CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_enter_account

    override fun onCreate() {
        super.onCreate()
        // The money string is shown exactly as given, with no formatting.
        findViewById<TextView>(R.id.enterAccountMoneyTv)!!.text = money
        findViewById<View>(R.id.enterAccountBtn)!!.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }

    companion object {
        fun show(activity: Activity, money: String, onConfirm: () -> Unit): BasePopupView =
            DialogUtils.createBuilder(activity).asCustom(EnterAccountDialog(activity, money, onConfirm)).show()
    }
}
