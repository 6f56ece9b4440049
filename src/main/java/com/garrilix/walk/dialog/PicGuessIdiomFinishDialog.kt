package com.garrilix.walk.dialog

import android.content.Context
import android.widget.TextView
import com.garrilix.base.BaseCenterPopupView
import com.garrilix.walk.R

/** Every question has been answered. */
class PicGuessIdiomFinishDialog(context: Context, private val onConfirm: () -> Unit) : BaseCenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_pic_guess_idiom

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle)!!.setText(R.string.idiom_finish_title)
        findViewById<TextView>(R.id.tvConfirm)!!.apply { setText(R.string.idiom_ok) }.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
