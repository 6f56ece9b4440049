/*
 * Shows a full-width, dimmed centred popup with a shortfall message chosen by tipType, and reports
 * the user's answer through onResult. onCreate dims the window and fills the two texts. onShow
 * makes the content taller than the screen.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawTipBinding
import com.garrilix.common.app.App
import com.garrilix.common.utils.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import unnamed.WordReplaceUtil

@SuppressLint("ViewConstructor")
class WithdrawTipDialog(context: Activity, private val tipType: Int, private val onResult: (Int) -> Unit) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_tip
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(App.instance)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        if (dialog != null) {
            val lp = dialog?.window?.attributes!!
            // With FLAG_DIM_BEHIND, 0.7 darkens the background to 70 percent.
            lp.dimAmount = 0.7f // 透明度
            dialog?.window?.attributes = lp
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val binding: DialogWithdrawTipBinding? = DataBindingUtil.bind(popupImplView)
        if (binding != null) {
            binding.tvMessage.text =
                if (tipType == 0) "账户${WordReplaceUtil.getMappedString(R.string.hongbao)}${WordReplaceUtil.getMappedString(R.string.yue)}不足" else "可${WordReplaceUtil.getMappedString(R.string.tixian)}次数不足"
            // The \n in the second text splits it onto two lines in the view.
            binding.tvSubMessage.text =
                if (tipType == 0) "赚更多${WordReplaceUtil.getMappedString(R.string.hongbao)}再来${WordReplaceUtil.getMappedString(R.string.tixian)}吧~" else "今日“极速${
                    WordReplaceUtil.getMappedString(R.string.tixian)
                }”次数已\n用完，明日再来${WordReplaceUtil.getMappedString(R.string.tixian)}吧~"
            binding.btnClose.setOnClickListener(::onCloseClick)
            binding.btnConfirm.setOnClickListener(::onConfirmClick)
        }
    }

    override fun onShow() {
        super.onShow()
        val layoutParams: ViewGroup.LayoutParams = popupContentView.getLayoutParams()
        // Applied in onShow so the content ends up 100 units taller than the screen height from
        // ScreenUtils.
        layoutParams.height = ScreenUtils.getScreenHeight(App.instance) + 100
        popupContentView.setLayoutParams(layoutParams)
    }

    private fun onCloseClick(view: View) {
        dismiss()
        onResult(0)
    }

    /**
     * Confirm reports 1, close 0.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        onResult(1)
    }
}
