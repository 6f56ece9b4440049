/*
 * Shows a full-width centred popup that reports a successful withdrawal, with the amount, a tip, a
 * continue button and an optional bottom ad. The static show builds the popup through DialogUtils
 * and displays it. The popup's onCreate binds the layout, pads a zero amount, loads the ad, fills
 * the texts and then formats the amount. The inner Controller is set on the binding, and both of
 * its actions dismiss the popup and pass a boolean to closeListener.
 */
package com.ralrolio.common_business.ninelottery.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogNewTwoWithdrawSuccessCommonBinding
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.app.App
import com.garrilix.common.aspect.VoiceClick
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.utils.DialogUtils
import com.garrilix.common.utils.ScreenUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.ActivityUtils
import unnamed.WordReplaceUtil

/**
 * 提现成功弹窗
 *
 * amount 提现金额
 */
@SuppressLint("ViewConstructor")
class NewTwoWithdrawSuccessDialog(private val mActivity: Activity, private var amount: String?, private var withdrawType: Int?, private val mode: Int, private val position: Int,
                                  private val closeListener: (Boolean) -> Unit) : CenterPopupView(mActivity) {

    /**
     * Stays null until onCreate binds popupImplView; every use goes through a safe call, so
     * nothing touches views before binding.
     */
    private var binding: DialogNewTwoWithdrawSuccessCommonBinding? = null

    companion object {
        /**
         * @param amount String? 提现金额
         */
        fun show(
            mActivity: Activity, amount: String?, withdrawType: Int?, mode: Int, position: Int,
            closeListener: (Boolean) -> Unit
        ) {

            // Width and max width both equal the screen width, so the popup spans the whole
            // screen.
            val builder = DialogUtils.createBuilder(mActivity)
                .popupWidth(ScreenUtils.getScreenWidth(mActivity))
                .maxWidth(ScreenUtils.getScreenWidth(mActivity))
            val dialog: BasePopupView =
                NewTwoWithdrawSuccessDialog(mActivity, amount, withdrawType, mode, position) { closeListener(it) }
            builder.asCustom(dialog).show()
            // Runs right after show is requested on the builder; its body does nothing.
            onShowCallback(dialog)
        }

        @JvmStatic
        fun onShowCallback(dialog: BasePopupView) {
            // 弹窗显示后的回调，目前无操作
        }
    }

    /**
     * The base class inflates this layout and onCreate binds it, so the generated binding class
     * must match this layout.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_two_withdraw_success_common
    }

    /**
     * 加载底部广告
     */
    fun loadBottomAd(layout1: FrameLayout?, param: BottomADParam) {
        // VIP users get no ad: the container is hidden and the presenter is never touched.
        if (App.isVip()) {
            layout1?.gone()
            return
        }
        val instance = AdPresenter.getInstance(mActivity)
        // Params are set on the shared per-activity presenter before showAd, so the request uses
        // this dialog's flag, module type and did.
        instance.setParams(param.isDialog, param.module_type, param.did)
        instance.showAd(mActivity, layout1)
    }

    override fun onCreate() {
        super.onCreate()
        // Binding must come first, because the ad load and the text updates below read from
        // binding.
        binding = DataBindingUtil.bind(popupImplView)
        // Only the exact string "0" is padded; values such as "0.0" pass through as they are.
        if (amount == "0") {
            amount = "0.00"
        }
        // Ad params are a dialog flag of true, a module type made of the mapped string plus a
        // fixed suffix, and an empty did.
        loadBottomAd(binding?.adContainer, BottomADParam(true,
            WordReplaceUtil.getMappedString(R.string.tixian) + "成功弹窗底部", "")
        )

        binding?.apply {
            controller = Controller()
            // The qualified this is needed because inside apply, position refers to the binding's
            // own property.
            position = this@NewTwoWithdrawSuccessDialog.position
            // withdrawType 1 selects the second tip; any other value, null included, selects the
            // first.
            tvTip.text = if (withdrawType != 1) {
                "系统已${WordReplaceUtil.getMappedString(R.string.dakuan)}，\n" +
                        "1小时内${WordReplaceUtil.getMappedString(R.string.daozhang)}，请注意查收！"
            } else {
                "请注意支付宝${WordReplaceUtil.getMappedString(R.string.daozhang)}信息，\n预计1小时内${WordReplaceUtil.getMappedString(R.string.daozhang)}！"
            }
            // Only mode 4 uses the mapped continue_earn text; every other mode gets the fixed
            // reminder text.
            tvContinue.text = if (mode == 4) {
                WordReplaceUtil.replaceWords(mActivity.getString(R.string.continue_earn))
            } else {
                "提醒我明日继续领"
            }
        }
        updateAmountView()
    }

    private fun updateAmountView() {
        binding?.apply {
            // Type 1 shows a plain "+amount", for example "+0.00", with the certificate hidden.
            if (withdrawType == 1) {
                ivWithdrawCertificate.gone()
                tvAmount.text = "+${amount}"
            } else {
                ivWithdrawCertificate.visible()
                val amountStr = "${amount}${WordReplaceUtil.getMappedString(R.string.yuan)}"
                // Both spans cover only the final character (length-1 to length); for example,
                // "5.00" plus a one-character unit styles index 4 only, at 27dp.
                val amountInt = SpannableString(amountStr).apply {
                    setSpan(
                        AbsoluteSizeSpan(27, true),
                        amountStr.length - 1,
                        amountStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(mActivity.getColor(R.color.color_F73F33)),
                        amountStr.length - 1,
                        amountStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tvAmount.text = amountInt
            }
        }
    }

    inner class Controller {

        @VoiceClick
        fun confirm() {
            dismiss()
            // The listener gets true only when mode is 0 and mActivity is still alive. Every other
            // case passes false.
            if (mode == 0 && ActivityUtils.isActivityValid(mActivity)) {
                closeListener.invoke(true)
            } else {
                closeListener.invoke(false)
            }
        }

        @VoiceClick
        fun close() {
            // Unlike confirm, close reports false whatever the mode.
            dismiss()
            closeListener.invoke(false)
        }
    }

}
