/*
 * Shows a full-width result popup whose animation, once finished, can start an auto-claim
 * countdown lasting auto_jump_time seconds. The skip text, the animation view and the result area
 * each report a code with the constructor's type, then dismiss. The timer and animations are
 * shared state, cancelled on both dismiss and destroy.
 */
package com.ralrolio.common_business.redenveloprain.dialog

import android.annotation.SuppressLint
import android.animation.Animator
import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogRedAdWithdrawResultBinding
import com.garrilix.common.app.App
import com.garrilix.common.utils.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ConfigManager
import unnamed.clickNoRepeat

@SuppressLint("ViewConstructor")
class RedFallResultAdWithdrawDialog(
    activity: Activity,
    type: Int,
    resultCallback: Function2<Int, Int, Unit>,
) : CenterPopupView(activity) {

    var binding: DialogRedAdWithdrawResultBinding? = null
    private var activity: Activity? = activity
    // Called with (type, action): 0 skip, 1 animation click, 2 result area click, -1 countdown finished
    private var resultCallback: Function2<Int, Int, Unit>? = resultCallback

    var type = type
    var timer: CountDownTimer? = null
    var scaleAnimation: Animation? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_ad_withdraw_result
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(App.instance)
    }

    /**
     * Repeats the onDismiss teardown so that, on either lifecycle path, the countdown is stopped
     * and cannot later dismiss or report.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        binding?.animation?.cancelAnimation()
        scaleAnimation?.cancel()
    }

    override fun onDismiss() {
        super.onDismiss()
        timer?.cancel()
        binding?.animation?.cancelAnimation()
        scaleAnimation?.cancel()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        this.setBackgroundColor(context.resources.getColor(R.color.color2190A0))

        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {

            animation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // The hint and the countdown wait for the animation to end, so the auto-claim
                // period starts only after it has played.
                override fun onAnimationEnd(animation: Animator) {
                    tvAutoExchangeHint.visibility = View.VISIBLE

                    // A missing config or a non-positive value gives zero, which hides the hint
                    // and starts no timer. For example, a value of 3 becomes 3000 ms.
                    val time = (ConfigManager.appConfig?.auto_jump_time ?: 0) * 1000L

                    tvAutoExchangeHint.visibility = if (time <= 0) View.GONE else View.VISIBLE
                    if (time > 0) {
                        startCountDown()
                    }

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.btn_scale_anim)

            // The timer is not cancelled here; the onDismiss override cancels it during dismissal.
            tvSkip.setOnClickListener {
                resultCallback!!.invoke(type, 0)
                dismiss()
            }
            // Cancelling first keeps the countdown from reporting a second action for the same
            // popup.
            animation.clickNoRepeat(500){
                timer?.cancel()
                resultCallback!!.invoke(type, 1)
                dismiss()
            }



            lyResult.setOnClickListener {
                timer?.cancel()
                resultCallback!!.invoke(type, 2)
                dismiss()
            }


        }


    }

    /**
     * Called only when auto_jump_time is positive, which means appConfig is non-null, so the !!
     * holds.
     */
    private fun startCountDown() {
        timer = object :
            CountDownTimer(ConfigManager.appConfig!!.auto_jump_time * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows the whole seconds left plus one. For example, 2400 ms remaining gives 2 +
                // 1 = 3, displayed as "3s".
                binding?.tvAutoExchangeHint?.text = "${millisUntilFinished / 1000 + 1}s自动领取"
            }

            // Dismisses before reporting code -1, whereas the click handlers report first.
            override fun onFinish() {
                timer?.cancel()
                dismiss()
                resultCallback!!.invoke(type, -1)
            }

        }.start()
    }

    /**
     * Replaces the height set by the base class with the screen height plus 100 px.
     */
    override fun adjustContentHeight() {
        super.adjustContentHeight()

        val layoutParams = popupContentView.layoutParams
        layoutParams.height = ScreenUtils.getScreenHeight(App.instance) + 100
        popupContentView.layoutParams = layoutParams
    }


}
