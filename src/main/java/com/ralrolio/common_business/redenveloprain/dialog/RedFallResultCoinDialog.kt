/*
 * Shows a dimmed, full-height popup with a coin amount and its exchange value, plus a banner ad
 * for non-VIP users. Tapping the exchange text and the end of the optional countdown both cancel
 * the timer, dismiss the popup and invoke the same no-argument callback, so the caller cannot tell
 * which one happened.
 */
package com.ralrolio.common_business.redenveloprain.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogRedCoinResultBinding
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.app.App
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.utils.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.ConfigManager
import unnamed.ResultProducer
import unnamed.WordReplaceUtil
import unnamed.clickNoRepeat

@SuppressLint("ViewConstructor")
class RedFallResultCoinDialog(
    activity: Activity,
    private val coinAmount: Int,
    private val money: String,
    private val callback: ResultProducer<Unit>,
) : CenterPopupView(activity) {

    var binding: DialogRedCoinResultBinding? = null
    private val activity = activity

    var timer: CountDownTimer? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_coin_result
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(App.instance)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Dims the window behind to half opacity and makes it match the parent height. This is
        // skipped when there is no backing dialog.
        if (dialog != null) {
            val params = dialog?.window?.attributes
            params!!.dimAmount = 0.5f
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog?.window?.attributes = params
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {

            tvCoinAmount.text = coinAmount.toString()
            moneyChangeTv.text = "可兑换$money"


            // A null config or a non-positive value disables the countdown. The hint is then
            // INVISIBLE rather than GONE, so it still takes up its space in the layout.
            val time = (ConfigManager.appConfig?.auto_jump_time ?: 0) * 1000L

            tvAutoExchangeHint.visibility = if (time <= 0) View.INVISIBLE else View.VISIBLE
            if (time > 0) {
                startCountDown()
            }

            // The module label is a mapped string resource plus a fixed suffix, and the id is
            // empty.
            loadBannerAd(layBannerAd, BottomADParam(true, "${WordReplaceUtil.getMappedString(R.string.hongbao)}雨结果弹窗", ""))

            moneyChangeTv.clickNoRepeat(500) {
                timer?.cancel()
                dismiss()
                callback.invoke()

            }

        }
    }

    /**
     * Reached only when auto_jump_time is positive, so appConfig is non-null here.
     */
    private fun startCountDown() {
        timer = object :
            CountDownTimer(ConfigManager.appConfig!!.auto_jump_time * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 1500 ms remaining gives 1 + 1 = 2, displayed as "2s".
                binding?.tvAutoExchangeHint?.text = "${millisUntilFinished / 1000 + 1}s自动兑换"
            }

            override fun onFinish() {
                timer?.cancel()
                dismiss()
                callback.invoke()
            }

        }.start()
    }

    /**
     * Sets the content height to the screen height plus 100 px, after the base class has made its
     * own adjustment.
     */
    override fun adjustContentHeight() {
        super.adjustContentHeight()

        val layoutParams = popupContentView.layoutParams
        layoutParams.height = ScreenUtils.getScreenHeight(App.instance) + 100
        popupContentView.layoutParams = layoutParams
    }


    /**
     * For VIP users, the container is hidden and no ad is requested. Otherwise, the presenter
     * obtained for the activity gets the dialog flag, module label and id, then shows the ad in
     * the container, which may be null.
     */
    fun loadBannerAd(layout1: FrameLayout?, param: BottomADParam) {
        if (App.isVip()) {
            layout1?.gone()
            return
        }
        val adBasePresenter: AdPresenter = AdPresenter.getInstance(activity)
        adBasePresenter.setParams(
            param.isDialog,
            param.module_type, param.did
        )
        adBasePresenter.showAd(activity, layout1)
    }
}
