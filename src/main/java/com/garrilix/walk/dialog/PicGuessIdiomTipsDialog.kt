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

/** A tip: shows the question's answer. */
class PicGuessIdiomTipsDialog(context: Context, private val answer: String, private val onClose: () -> Unit) :
    BaseCenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_pic_guess_idiom

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle)!!.setText(R.string.idiom_tips_title)
        findViewById<RecyclerView>(R.id.rvWord)!!.apply { visible() }
            .init(GridLayoutManager(context, 4), PicGuessIdiomWordAdapter().apply { setList(answer.toList()) })
        findViewById<TextView>(R.id.tvConfirm)!!.apply { setText(R.string.idiom_tips_ok) }.setOnClickListener {
            dismiss()
            onClose()
        }
    }
}
