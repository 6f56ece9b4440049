/*
 * Shows a centered popup telling the user how many coins they still lack before a withdrawal, over
 * a 0.7 dim, with a bottom ad unless the user is VIP. onCreate binds the layout, fills the texts,
 * wires the buttons and, when the configured auto_jump_time is positive, starts the countdown kept
 * in timer. The confirm click and the timer's finish both dismiss first and then call onComplete,
 * while cancel only dismisses. onDismiss cancels the timer so a running countdown cannot confirm
 * after the popup closes.
 */
package com.ralrolio.common_business.redenveloprain.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogRedWaitWithdrawBinding
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.app.App
import com.garrilix.common.aspect.VoiceClick
import com.garrilix.common.bean.qcjb.BottomADParam
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.BoostModeStore
import unnamed.ConfigManager
import unnamed.ResultProducer
import unnamed.WordReplaceUtil.getMappedString
import unnamed.clickNoRepeat

/**
 * 待提现弹窗
 */
@SuppressLint("ViewConstructor")
class RedWaitWithdrawDialog(
    private val activity: Activity,
    private val coinsShort: Int,
    private val onComplete: ResultProducer<Unit>,
) : CenterPopupView(activity) {

    /**
     * Null until onCreate binds popupImplView; the timer's onTick reads it through safe calls.
     */
    var binding: DialogRedWaitWithdrawBinding? = null

    override fun getImplLayoutId() = R.layout.dialog_red_wait_withdraw

    /**
     * Set only by startCountDown and cancelled in onDismiss.
     */
    var timer: CountDownTimer? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        // dimAmount only takes effect together with FLAG_DIM_BEHIND, so both are applied to the
        // popup's window.
        this.dialog?.let {
            val attributes = it.window?.attributes
            attributes!!.dimAmount = 0.7f
            this.dialog.window?.attributes = attributes
            this.dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // Stores 2 under this key every time the popup is created, even if binding then fails.
        BoostModeStore.putInt("red_sign_withdraw_type", 2)

        binding = DataBindingUtil.bind(popupImplView)
        // If binding fails, the popup shows with no texts, listeners or countdown.
        val binding = this.binding ?: return

        binding.tvAmount.text = "100" + getMappedString(R.string.yuan) +
                "即将" + getMappedString(R.string.dakuan) + "到微信"
        binding.tvCoins.text = "仅差${coinsShort}${getMappedString(R.string.jinbi)}" +
                "${getMappedString(R.string.tixian)}到微信"

        binding.tvWxIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_wx, 0, 0, 0)
        binding.tvWxResult.text = "微信${getMappedString(R.string.dakuan)}测试成功"

        // 设置背景和文字颜色,shape单独处理
        var shapeBuilder = binding.tvWxResultBg.shapeDrawableBuilder
        shapeBuilder.setSolidColor(context.resources.getColor(R.color.color_38C622))
        shapeBuilder.intoBackground()
        binding.tvWxResult.setTextColor(context.resources.getColor(R.color.color_38C622))

        // 设置确认按钮背景颜色,shape单独处理
        shapeBuilder = binding.ensureTv.shapeDrawableBuilder
        shapeBuilder.setSolidColor(context.resources.getColor(R.color.color_1CBB20))
        shapeBuilder.intoBackground()

        loadAd(
            binding.adContainer,
            BottomADParam(
                true,
                "${getMappedString(R.string.jinbi)}相差100${getMappedString(R.string.yuan)}小于10${getMappedString(R.string.jinbi)}待${getMappedString(R.string.tixian)}弹窗",
                ""
            )
        )

        binding.btnCancel.setOnClickListener @VoiceClick {
            dismiss()
        }

        // Dismisses before calling onComplete, the same order as the timer's onFinish.
        binding.ensureTv.clickNoRepeat {
            dismiss()
            onComplete.invoke()
        }

        // auto_jump_time is read as seconds. A null config or a value of 0 or less gives a plain
        // label with no countdown, so startCountDown only runs when appConfig is non-null.
        if ((ConfigManager.appConfig?.auto_jump_time ?: 0) * 1000L > 0) {
            startCountDown()
        } else {
            binding.ensureTv.text = "确认"
        }
    }

    private fun startCountDown() {
        // With auto_jump_time 5, this ticks about every 1000 ms over 5000 ms.
        timer = object : CountDownTimer(ConfigManager.appConfig!!.auto_jump_time * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding?.ensureTv?.let {
                    // The +1 rounds the remaining time up: 4200 ms left shows 5s and 800 ms shows
                    // 1s, so the label never reads 0s.
                    it.text = "确认(${(millisUntilFinished / 1000) + 1}s)"
                }
            }

            override fun onFinish() {
                // Confirms automatically when time runs out, with no click needed.
                dismiss()
                onComplete.invoke()
            }
        }
        timer?.start()
    }

    fun loadAd(layout: FrameLayout?, bannerADParam: BottomADParam) {
        // VIP users get the ad container hidden and no ad request is made.
        if (App.isVip()) {
            layout?.gone()
            return
        }
        // 广告开始
        val adPresenter = AdPresenter.getInstance(activity)
        adPresenter.setParams(
            bannerADParam.isDialog(), bannerADParam.getModule_type(), bannerADParam.getDid()
        )
        // 广告结束
        adPresenter.showAd(activity, layout)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the countdown, so closing through cancel never leads to onComplete.
        timer?.cancel()
    }

}
