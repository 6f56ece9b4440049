package com.garrilix.walk.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.base.BaseCenterPopupView
import com.garrilix.mvvm.ext.init
import com.garrilix.walk.R
import com.garrilix.walk.adapter.PicGuessIdiomWordAdapter
import me.hgj.jetpackmvvm.ext.view.visible

/** A right answer: shows the answer and how many questions (msg) are left to the round's red paper. */
class PicGuessIdiomNextDialog(
    context: Context,
    private val msg: String,
    private val rightAnswer: String,
    private val onNext: () -> Unit,
    private val onClose: () -> Unit
) : BaseCenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_pic_guess_idiom

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle)!!.setText(R.string.idiom_next_title)
        findViewById<RecyclerView>(R.id.rvWord)!!.apply { visible() }
            .init(GridLayoutManager(context, 4), PicGuessIdiomWordAdapter().apply { setList(rightAnswer.toList()) })
        findViewById<TextView>(R.id.tvMsg)!!.apply { visible() }.text = context.getString(R.string.idiom_next_msg, msg)
        findViewById<TextView>(R.id.tvConfirm)!!.apply { setText(R.string.idiom_next) }.setOnClickListener {
            dismiss()
            onNext()
        }
        findViewById<TextView>(R.id.tvOther)!!.apply { visible(); setText(R.string.idiom_close) }.setOnClickListener {
            dismiss()
            onClose()
        }
    }
}
