/*
 * Full-width lottery result popup with a dimmed background, a continue button and a bottom ad. The
 * caller sets groupType and resultCallback before the popup is created and clicked. groupType
 * decides whether the continue button shows an ad icon and which code the callback receives: 1 for
 * types 0 and 2, and 2 for type 1. Closing reports 0, and both buttons dismiss after the callback.
 */
package com.garrilix.feed.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.garrilix.base.BaseCenterPopup
import com.garrilix.common.app.App
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.feed.R
import com.garrilix.feed.databinding.DialogNineLotteryResultBinding

@SuppressLint("ViewConstructor")
class NineLotteryResultDialog(activity: Activity): BaseCenterPopup(activity) {
    /**
     * 0:视频弹窗 1:无奖励弹窗 2：视频弹窗
     */
    var groupType = 0
    /**
     * Must be assigned before either button is clicked; reading an unassigned lateinit throws.
     */
    lateinit var resultCallback: (Int) -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_nine_lottery_result
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(App.context)
    }


    override fun onShow() {
        super.onShow()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Sets the dim amount to 0.7 and enables dimming on the hosting dialog's window; the !!
        // throws if that window gives no attributes.
        dialog?.apply {
            val lp = window?.attributes
            lp!!.dimAmount = 0.7f
            dialog?.window?.attributes = lp
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        setBackgroundColor(context.resources.getColor(R.color.color2190A0))
        val binding = mDataBind as DialogNineLotteryResultBinding
        binding.continueBtn.text = "继续抽奖"
        // Any groupType other than 0, 1 or 2 leaves the button drawables unchanged.
        when (groupType) {
            0 -> binding.continueBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_samll_ad, 0, 0, 0)
            1 -> binding.continueBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            2 -> binding.continueBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_samll_ad, 0, 0, 0)
        }
        // The ad label is built from the button text set just above.
        showBottomAd(binding.adContainer, BottomADParam(true, "九宫格-${binding.continueBtn.text}", ""))
        binding.closeIv.setOnClickListener(::onCloseClick)
        binding.continueBtn.setOnClickListener(::onConfirmClick)
    }

    override fun adjustContentHeight() {
        super.adjustContentHeight()
        // The content height becomes the screen height plus 100 pixels, whatever the layout
        // measured.
        popupContentView.layoutParams=popupContentView.layoutParams.apply {
            this.height = ScreenUtils.getScreenHeight(App.context) + 100
        }
    }

    /**
     * An unknown groupType invokes no callback but still dismisses.
     */
    private fun onConfirmClick(view: View) {
        when (groupType) {
            0 -> resultCallback.invoke(1)
            1 -> resultCallback.invoke(2)
            2 -> resultCallback.invoke(1)
        }
        dismiss()
    }

    private fun onCloseClick(view: View) {
        resultCallback.invoke(0)
        dismiss()
    }
}
