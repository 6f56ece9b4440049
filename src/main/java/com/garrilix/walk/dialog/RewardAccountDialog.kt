package com.garrilix.walk.dialog

import android.app.Activity
import android.view.View
import com.garrilix.base.BaseCenterPopup
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogRewardAccountBinding
import com.lxj.xpopup.XPopup

/**
 * A reward arriving in the account: its experience and money fly to the top bar's experience
 * (startView) and money (endView) icons, then the popup goes and onEnd runs.
 */
class RewardAccountDialog(
    activity: Activity,
    private val exp: Int,
    private val red: String,
    private val startView: View,
    private val endView: View,
    private val onEnd: () -> Unit
) : BaseCenterPopup(activity) {

    override fun getImplLayoutId() = R.layout.dialog_reward_account

    override fun onCreate() {
        super.onCreate()
        val binding = mDataBind as DialogRewardAccountBinding
        binding.setAmount(exp)
        binding.setAccount(red)
        binding.groupFirst.visibility = if (exp > 0) View.VISIBLE else View.GONE
    }

    override fun onShow() {
        super.onShow()
        val binding = mDataBind as DialogRewardAccountBinding
        post {
            flyTo(binding.ivFirst, startView)
            flyTo(binding.ivSecond, endView)
            postDelayed({
                dismiss()
                onEnd()
            }, FLY_MILLIS)
        }
    }

    private fun flyTo(view: View, target: View) {
        val from = IntArray(2).also { view.getLocationInWindow(it) }
        val to = IntArray(2).also { target.getLocationInWindow(it) }
        view.animate().translationX((to[0] - from[0]).toFloat()).translationY((to[1] - from[1]).toFloat())
            .setDuration(FLY_MILLIS).start()
    }

    companion object {
        private const val FLY_MILLIS = 800L

        fun show(activity: Activity, exp: Int, red: String, startView: View, endView: View, onEnd: () -> Unit) {
            XPopup.Builder(activity).asCustom(RewardAccountDialog(activity, exp, red, startView, endView, onEnd)).show()
        }
    }
}
