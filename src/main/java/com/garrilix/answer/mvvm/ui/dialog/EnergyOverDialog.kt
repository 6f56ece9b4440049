/*
 * Fills the shared notice layout with the out-of-energy texts and hands the take button to the
 * caller's onTake.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.answer.R
import com.garrilix.base.BaseCenterPopupView
import me.hgj.jetpackmvvm.ext.view.visible

/** Out of lives (energy): take the day's free ones (count each time); with showEnergyAds an ad shows below. */
class EnergyOverDialog(
    private val activity: Activity,
    private val showEnergyAds: Boolean,
    private val count: Int,
    private val onTake: () -> Unit
) : BaseCenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_answer_notice

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle)!!.setText(R.string.answer_energy_title)
        // count goes into the message's format string, so the text shows whatever number is given
        // each time.
        findViewById<TextView>(R.id.tvMsg)!!.text = context.getString(R.string.answer_energy_msg, count)
        // Taking does not dismiss the dialog; closing it is left to onTake.
        findViewById<TextView>(R.id.tvConfirm)!!.apply { setText(R.string.answer_energy_take) }.setOnClickListener { onTake() }
        // The other button only dismisses, with no callback.
        findViewById<TextView>(R.id.tvOther)!!.setOnClickListener { dismiss() }
        if (showEnergyAds) {
            // The container is made visible before the ad is loaded into it.
            val container = findViewById<ViewGroup>(R.id.adContainerFly)!!.apply { visible() }
            AdPresenter.getInstance(activity).apply { setParams(true, "体力不足弹窗", "") }.showAd(activity, container)
        }
    }
}
