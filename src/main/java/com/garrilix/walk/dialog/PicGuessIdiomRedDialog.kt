package com.garrilix.walk.dialog

import android.content.Context
import android.widget.TextView
import com.garrilix.base.BaseCenterPopupView
import com.garrilix.walk.R
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * The round's red paper: the experience it brings, all of its money (allMoney) through a video
 * (onAll), or the small amount (money) at once (onOne).
 */
class PicGuessIdiomRedDialog(
    context: Context,
    private val money: Double,
    private val allMoney: Double,
    private val exp: Int,
    private val onAll: () -> Unit,
    private val onOne: () -> Unit
) : BaseCenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_pic_guess_idiom

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle)!!.setText(R.string.idiom_red_title)
        findViewById<TextView>(R.id.tvMsg)!!.apply { visible() }.text = context.getString(R.string.idiom_red_exp, exp)
        findViewById<TextView>(R.id.tvConfirm)!!.apply { text = context.getString(R.string.idiom_red_all, plain(allMoney)) }.setOnClickListener {
            dismiss()
            onAll()
        }
        findViewById<TextView>(R.id.tvOther)!!.apply { visible(); text = context.getString(R.string.idiom_red_one, plain(money)) }.setOnClickListener {
            dismiss()
            onOne()
        }
    }

    private fun plain(amount: Double) = amount.toBigDecimal().stripTrailingZeros().toPlainString()
}
