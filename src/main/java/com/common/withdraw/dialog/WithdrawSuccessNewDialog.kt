/*
 * Shows a full-width, dimmed centred popup with a credited amount, a pay-type icon, a tip line and
 * one action button, and reports the answer through onResult. The constructor stores the values
 * that onCreate later writes into the bound layout. onShow then makes the content taller than the
 * screen. Close reports 0 and confirm reports 1, each after dismiss.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSuccessNewBinding
import com.garrilix.common.app.App
import com.garrilix.common.utils.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import unnamed.WordReplaceUtil

@SuppressLint("ViewConstructor")
open class WithdrawSuccessNewDialog : CenterPopupView {

    constructor(context: Context, amount: Float, tipText: String?, buttonText: String?, payType: Int, onResult: (Int) -> Unit) : super(context) {
        this.amount = amount
        this.tipText = tipText
        this.buttonText = buttonText
        this.payType = payType
        this.onResult = onResult
    }

    private var onResult: (Int) -> Unit
    private var amount = 0f
    private var tipText: String? = null
    private var buttonText: String? = null
    /**
     * 2 picks the Zfb icon; any other value picks the Wx icon.
     */
    private var payType = 0

    private fun onConfirmClick(view: View) {
        dismiss()
        onResult(1)
    }

    private fun onCloseClick(view: View) {
        dismiss()
        onResult(0)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_success_new
    }

    /**
     * Allows the popup to be as wide as the screen, measured through App.instance.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(App.instance)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        if (dialog != null) {
            val lp = dialog?.window?.attributes!!
            // Together with FLAG_DIM_BEHIND added below, the window behind is darkened at 0.7,
            // where 0 means no dim and 1 means fully dark.
            lp.dimAmount = 0.7f // 透明度
            dialog?.window?.attributes = lp
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val binding: DialogWithdrawSuccessNewBinding? = DataBindingUtil.bind(popupImplView)
        if (binding != null) {
            Log.e("devuser", "moneyTv:${binding.tvMoney}")
            // Float's toString gives e.g. +12.5 for 12.5f, or +3.0 for 3f.
            binding.tvMoney.text = "+$amount"
            binding.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (payType == 2) {
                    R.mipmap.icon_success_zfb
                } else {
                    R.mipmap.icon_success_wx
                }, 0, 0, 0
            )
            // fromHtml turns <br> into a line break, so the fixed prefix and tipText show on two
            // lines. A null tipText is concatenated as the text null.
            binding.tvTip.text =
                Html.fromHtml("收到一个新的" + WordReplaceUtil.getMappedString(R.string.tixian) + "任务<br>" + tipText)
            binding.tvButton.text = buttonText
            binding.ivClose.setOnClickListener(::onCloseClick)
            binding.btnConfirm.setOnClickListener(::onConfirmClick)
        }
    }

    override fun onShow() {
        super.onShow()
        val layoutParams: ViewGroup.LayoutParams = popupContentView.getLayoutParams()
        // Set in onShow, after the popup has been laid out, so the content ends up 100 units
        // taller than the screen height from ScreenUtils.
        layoutParams.height = ScreenUtils.getScreenHeight(App.instance) + 100
        popupContentView.setLayoutParams(layoutParams)
    }
}
