/*
 * A centered popup that binds a task amount and a button handler into its layout once it is
 * created. The confirm action runs the supplied callback, and the close action dismisses the
 * popup.
 */
package com.garrilix.common.dialog

import android.annotation.SuppressLint
import android.app.Activity
import com.garrilix.base.BaseCenterPopup
import com.garrilix.common.R
import com.garrilix.common.databinding.DialogFinishTaskBinding
import unnamed.ResultProducer

@SuppressLint("ViewConstructor")
class FinishTaskDialog(activity: Activity, amount: Int, callback: ResultProducer<Unit>) : BaseCenterPopup(activity) {
    private var amount = amount
    private var callback: ResultProducer<Unit>? = callback
    private var binding: DialogFinishTaskBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_finish_task
    }

    override fun onCreate() {
        super.onCreate()
        binding = mDataBind as DialogFinishTaskBinding
        if (binding!=null){
            binding!!.setHandler(ButtonHandler())
            binding!!.setAmount(this.amount)
        }
    }

    /**
     * onConfirm only invokes the callback and leaves dismissing to it; onClose dismisses without
     * calling it.
     */
    inner class ButtonHandler {
        fun onConfirm() {
            callback!!.invoke()
        }
        fun onClose() {
            dismiss()
        }
    }

}
