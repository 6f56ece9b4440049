/*
 * Popup that tells the user how many more group red packets must be claimed before a withdrawal,
 * with a progress bar, a native ad, and confirm and close buttons. The adPlan flag picks the
 * confirm button image. Confirm runs the caller's callback and then dismisses, while close only
 * dismisses.
 */
package com.garrilix.feed.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.garrilix.ad.msdk.presenter.NativeAdPresenter
import com.garrilix.base.BaseCenterPopupView
import com.garrilix.feed.R

/**
 * 广告计划提现金额不足
 */
class ADPlanRedPaperDialog(context: Context, private val currentCount: Int, private val targetCount: Int, private val adPlan: Boolean?, private val confirmCallback: () -> Unit) : BaseCenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ad_plan_red_paper
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatImageView>(R.id.ivConfirm)!!.run {
            setImageResource(if (adPlan == true) R.drawable.ic_ad_plan_button else R.drawable.ic_zero_red_button)
            setOnClickListener(::onConfirmClick)
        }
        findViewById<AppCompatImageView>(R.id.ivClose)!!.setOnClickListener(::onCloseClick)
        // For example, a target of 5 with 3 claimed shows 2 remaining.
        val diffCount = targetCount - currentCount
        findViewById<TextView>(R.id.tvContent)!!.text = "再领${diffCount}个群红包后可提现"
        // Integer division rounds the percentage down: 3 claimed of 5 gives 300 / 5 = 60.
        val progress = currentCount * 100 / targetCount
        findViewById<ProgressBar>(R.id.progressBar)!!.progress = progress

        loadAd(findViewById<FrameLayout>(R.id.flAd)!!)
    }

    private fun loadAd(container: FrameLayout) {
        // The cast requires the popup to have been built with an Activity context, which the ad
        // presenter also receives.
        val activity = context as Activity
        NativeAdPresenter(activity).run {
            config(1, "提现任务未满足弹窗")
            show(container, activity)
        }

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * The callback runs before dismiss, so the caller's action, such as the chat group jump,
     * starts while the popup is still showing.
     */
    private fun onConfirmClick(view: View) {
        confirmCallback.invoke()
        dismiss()
    }
}
