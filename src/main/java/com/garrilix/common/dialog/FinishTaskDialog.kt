package com.garrilix.common.dialog

import android.annotation.SuppressLint
import com.garrilix.common.R
import com.garrilix.base.BaseCenterPopupView
import com.garrilix.common.databinding.DialogFinishTaskBinding
import unnamed.ResultProducer

@SuppressLint("ViewConstructor")
class FinishTaskDialog protected constructor() : BaseCenterPopupView(null) {
    private var amount = 0
    private var callback: ResultProducer<Unit>? = null
    private var binding: DialogFinishTaskBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_finish_task
    }

    override fun bindLayout() {
        super.bindLayout()
        binding = mDataBind as DialogFinishTaskBinding
        if (binding!=null){
            binding!!.setHandler(ButtonHandler())
            // Amount is read once when the layout is bound; later changes to the field do not
            // reach the view.
            binding!!.setAmount(this.amount)
        }
    }

    inner class ButtonHandler {
        fun onConfirm() {
            // Callback must be set before confirm is tapped; a null callback throws here.
            callback!!.invoke()
        }
        fun onClose() {
            dismiss()
        }
    }

}
