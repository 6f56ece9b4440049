/*
 * Shows a centered popup with a confirm image chosen by isAd and a close image, and loads a native
 * ad into its flAd frame. Confirm runs the callback and then dismisses the popup, while close only
 * dismisses it; all views are wired in onCreate.
 */
package com.garrilix.feed.ui.dialog

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.garrilix.ad.msdk.presenter.NativeAdPresenter
import com.garrilix.base.BaseCenterPopupView
import com.garrilix.feed.R
import unnamed.ResultProducer

class ZeroRedPaperDialog(context: Context, private val isAd: Boolean?, private val confirmCallback: ResultProducer<Unit>) :
    BaseCenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_zero_red_paper
    }

    override fun onCreate() {
        super.onCreate()
        val ivConfirm = findViewById<AppCompatImageView>(R.id.ivConfirm)!!
        // A null isAd counts as false here, so the zero-red button image is shown.
        ivConfirm.setImageResource(if (isAd == true) R.drawable.ic_ad_plan_button else R.drawable.ic_zero_red_button)
        ivConfirm.setOnClickListener {
            // The callback runs before dismiss, so it fires from within the still-open popup.
            confirmCallback.invoke()
            dismiss()
        }
        val ivClose = findViewById<AppCompatImageView>(R.id.ivClose)!!
        ivClose.setOnClickListener {
            dismiss()
        }
        val flAd = findViewById<FrameLayout>(R.id.flAd)!!
        setupAd(flAd)
    }

    private fun setupAd(adFrameLayout: FrameLayout) {
        // This cast throws ClassCastException if the popup was built with a context that is not an
        // Activity.
        val activity = context as Activity
        val presenter = NativeAdPresenter(activity)
        presenter.config(1, "红包余额0元弹窗")
        presenter.show(adFrameLayout, activity)
    }
}
