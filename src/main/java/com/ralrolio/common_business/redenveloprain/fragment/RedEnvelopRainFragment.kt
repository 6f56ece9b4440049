package com.ralrolio.common_business.redenveloprain.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import com.garrilix.common.bean.RedRainCoinsBean
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.FragmentRedEnvelopRainBinding
import com.ralrolio.common_business.redenveloprain.dialog.BaiMoneyOverDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedFallResultAdWithdrawDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedFallResultCoinDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedWaitWithdrawDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedWithdrawDialog
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.DimenUtils
import unnamed.UserInfo
import unnamed.WordReplaceUtil.getMappedString
import kotlin.random.Random

/**
 * The red-envelope rain: for RAIN_SECONDS envelopes fall through the page and each one the player
 * taps counts; then the server turns the taps into coins and the rain ends in its dialogs: the
 * coins won with their cash value, then by the server's answer the 100 yuan paid out before
 * (BaiMoneyOverDialog), the 100 yuan just reached (the ad-style result, then the WeChat withdraw
 * confirm), or the coins still short of it (RedWaitWithdrawDialog, whose confirm rains again).
 */
class RedEnvelopRainFragment : BaseDbFragment<BaseViewModel, FragmentRedEnvelopRainBinding>() {

    /** The page's buttons, bound through the layout's fragment variable. */
    interface RainCallback {
        fun onClose()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var taps = 0
    private var secondsLeft = 0

    override fun layoutId() = R.layout.fragment_red_envelop_rain

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setFragment(object : RainCallback {
            override fun onClose() = mActivity.finish()
        })
        startRain()
    }

    private fun startRain() {
        taps = 0
        secondsLeft = RAIN_SECONDS
        mDatabind.countText.text = "0"
        tick()
    }

    /** Each second: the time left and DROPS envelopes more; at 0 the taps are counted. */
    private fun tick() {
        mDatabind.timeText.text = "${secondsLeft}s"
        if (secondsLeft-- == 0) {
            RequestHelper.of(mViewModel).requestRainCoins(UserInfo.getInstance().getUserId(), taps, RequestManagerFailKT(::showResult, ToastUtils::show))
            return
        }
        repeat(DROPS) { handler.postDelayed(::drop, it * 1000L / DROPS) }
        handler.postDelayed(::tick, 1000)
    }

    /** An envelope falls from a random place at the top; a tap counts it and takes it away. */
    private fun drop() {
        val rain = mDatabind.contentLayout
        val size = DimenUtils.dp(48)
        val envelope = ImageView(mActivity)
        envelope.setImageResource(R.mipmap.rain_envelope)
        envelope.translationX = Random.nextInt(maxOf(1, rain.width - size)).toFloat()
        envelope.setOnClickListener {
            taps++
            mDatabind.countText.text = "$taps"
            rain.removeView(it)
        }
        rain.addView(envelope, FrameLayout.LayoutParams(size, size))
        envelope.animate().translationY(rain.height.toFloat()).setDuration(FALL_MS).withEndAction { rain.removeView(envelope) }
    }

    private fun showResult(result: RedRainCoinsBean) {
        val money = result.money.orEmpty() + getMappedString(R.string.yuan)
        show(RedFallResultCoinDialog(mActivity, result.coins, money) {
            val withdraw = result.withdraw
            when {
                result.over -> show(BaiMoneyOverDialog(mActivity) { mActivity.finish() })
                withdraw != null -> show(RedFallResultAdWithdrawDialog(mActivity, PAY_WECHAT) { payType, action ->
                    if (action != 0) confirmWithdraw(payType, withdraw)
                })
                result.short > 0 -> show(RedWaitWithdrawDialog(mActivity, result.short) { startRain() })
            }
        })
    }

    /** The WeChat (1) or Alipay (2) withdraw confirm; confirming pays money out of the balance. */
    private fun confirmWithdraw(payType: Int, money: String) {
        show(RedWithdrawDialog(mActivity, payType) {
            if (it == 1) {
                RequestHelper.of(mViewModel).requestWithdraw(UserInfo.getInstance().getUserId(), money, payType, "red_rain", "2",
                    RequestManagerFailKT({ ToastUtils.show(getMappedString(R.string.tixian) + "成功") }, ToastUtils::show))
            }
        })
    }

    private fun show(popup: BasePopupView) {
        XPopup.Builder(mActivity).asCustom(popup).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
    }

    private companion object {
        const val RAIN_SECONDS = 10
        const val DROPS = 3
        const val FALL_MS = 2500L
        const val PAY_WECHAT = 1
    }
}
