package com.ralrolio.common_business.redenveloprain.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogBaiMoneyOverBinding
import unnamed.WordReplaceUtil.getMappedString

/**
 * The rain's result once the user's 100 yuan has been paid out before: the rain now pays coins
 * only. The open button (the binding's dialog listener) dismisses it and calls onOpen.
 */
@SuppressLint("ViewConstructor")
class BaiMoneyOverDialog(activity: Activity, private val onOpen: () -> Unit) : CenterPopupView(activity) {

    fun interface OnDialogClickListener {
        fun onClick()
    }

    override fun getImplLayoutId() = R.layout.dialog_bai_money_over

    override fun onCreate() {
        super.onCreate()
        val binding: DialogBaiMoneyOverBinding = DataBindingUtil.bind(popupImplView) ?: return
        binding.tvOpen.text = "100" + getMappedString(R.string.yuan) + "已" + getMappedString(R.string.dakuan)
        binding.tvConfirm.text = getMappedString(R.string.hongbao) + "雨继续送" + getMappedString(R.string.jinbi)
        binding.setDialog {
            dismiss()
            onOpen()
        }
    }
}
