/*
 * Shows a top-positioned popup for an amount received in a chat group, with a Lottie animation, a
 * sound and a banner ad, and closes itself when the animation ends. Callers go through show(),
 * which dismisses any popup still showing from currentPopup, builds a new one with XPopup and
 * records it. onCreate binds the layout, attaches the end listener, fills the amount texts, sets
 * the money region's top padding and requests the ad; onShow then posts startAnimation 100 ms
 * later. When the animation ends, finishListener runs and then the popup dismisses itself;
 * withdraw clicks reach withdrawListener through WithdrawClickHandler.
 */
package com.garrilix.feed.chat_group.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Html

import androidx.databinding.DataBindingUtil

import com.garrilix.ad.msdk.helper.ADHelper
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.feed.R
import com.garrilix.feed.databinding.ChatGroupDialogRedArrivedBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupPosition

import unnamed.BannerFeedBean
import unnamed.BoostModeStore
import unnamed.LogUtils
import unnamed.StatusBarUtils
import unnamed.VoiceUtils
import unnamed.string

/**
 *   聊天群到账
 */
@SuppressLint("ViewConstructor")
class ChatGroupRedArrivedDialog private constructor(
    private val activity: Activity,
    private val userMoney: String,
    private val getMoney: String,
    private val paddingTop: Int,
    private val finishListener: () -> Unit,
    private val withdrawListener: (() -> Unit)?,
) : PositionPopupView(activity) {

    companion object {

        /**
         * Last popup built by show(), shared by every instance through the companion object; it is
         * only read to dismiss a popup that is still showing.
         */
        private var currentPopup: BasePopupView? = null

        private fun startAnimation(dialog: ChatGroupRedArrivedDialog) {
            // Nothing is animated if the binding or its lottieView is null, but the sound at the
            // end still plays; a getMoney that is not a number makes toFloat throw here.
            dialog.binding?.lottieView?.let { lottie ->
                val getMoneyAmount = dialog.getMoney.toFloat()
                // Larger amounts play faster: "0.8" and "1" give 1.5, "2.5" gives 2.2, and "4" or
                // more gives 3.
                val speed = when {
                    getMoneyAmount <= 1 -> 1.5f
                    getMoneyAmount > 1 && getMoneyAmount < 4 -> 2.2f
                    else -> 3f
                }
                lottie.speed = speed
                LogUtils.d(
                    "ChatGroupRedArrivedDialog",
                    "current_duration:${lottie.duration}   speed:${lottie.speed}  get_money:${dialog.getMoney}"
                )
                lottie.playAnimation()
            }
            VoiceUtils.play(VoiceUtils.getRedArrivedSoundId())
        }

        /**
         * A null activity shows nothing; the callbacks are wrapped in new lambdas, so the dialog
         * always gets a non-null withdraw lambda that does nothing when withdrawListener is null.
         */
        fun show(
            activity: Activity?,
            mUserMoney: String,
            mGetMoney: String,
            paddingTop: Int,
            finishListener: () -> Unit,
            withdrawListener: (() -> Unit)? = null,
        ) {
            activity?.let {
                //保证每次只显示一个，如果前面的封装没处理好，就在这关闭前一次打开的
                currentPopup?.takeIf { it.isShow() }?.dismiss()

                // The shadow color B3000000 is black with alpha 0xB3, about 70% opaque, and the
                // popup is placed at the top of the screen.
                val dialog: BasePopupView = XPopup.Builder(activity)
                    .භ(false)
                    .ሡ(0)
                    .ഞ(false)
                    .Ἱ(true)
                    .ਦ(false)
                    .shadowBgColor(Color.parseColor("#B3000000"))
                    .popupPosition(PopupPosition.Top)
                    .asCustom(
                        ChatGroupRedArrivedDialog(
                            it, mUserMoney, mGetMoney, paddingTop,
                            { finishListener.invoke() }, { withdrawListener?.invoke() }
                        )
                    )
                dialog.show()
                // Recorded after show() so the next call can dismiss this one if it is still
                // visible.
                currentPopup = dialog
            }
        }
    }

    /**
     * Null until onCreate binds the inflated layout; every later use goes through a safe call.
     */
    private var binding: ChatGroupDialogRedArrivedBinding? = null
    override fun getImplLayoutId(): Int = R.layout.chat_group_dialog_red_arrived

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // Attached before onShow posts the animation, so the end callback is in place when it
        // plays.
        bindAnimationListener()
        binding?.run {
            // Handler exposed to the layout through the binding's click variable.
            click = WithdrawClickHandler()
            this.userMoney = this@ChatGroupRedArrivedDialog.userMoney
            this.getMoney = this@ChatGroupRedArrivedDialog.getMoney
            // The "+" sign and the unit are drawn two sizes smaller than the amount. For example,
            // getMoney "12.5" shows as a small "+", then "12.5", then a small unit.
            tvAmount.text = Html.fromHtml(
                "<small><small>+</small></small>$getMoney<small><small>${
                    R.string.yuan.string()
                }</small></small>"
            )

            // The balance uses the same small-unit pattern without the plus sign: userMoney "30"
            // shows as "30" followed by a small unit.
            withdrawLayout.tvMoney.text = Html.fromHtml(
                "${userMoney}<small><small>${
                    R.string.yuan.string()
                }</small></small>"
            )
            withdrawLayout.tvWithdraw.text = R.string.tixian.string()

            // Top padding for the money region is paddingTop when it is positive, otherwise the
            // value stored under KEY_CHAT_GROUP_MONEY_REGION_TOP, otherwise the status bar height
            // plus 5 dp; both reads use the same key, so with no stored value, a 72 px status bar
            // and 5 dp of 15 px, a paddingTop of 0 gives 87. Nothing in this class writes the key.
            val defaultMoneyRegionTop =
                StatusBarUtils.getStatusBarHeight(activity) + ScreenUtils.dp2px(activity, 5f)
            //获取上一次/或者默认的位置
            val moneyRegionTop = BoostModeStore.getInt(
                "KEY_CHAT_GROUP_MONEY_REGION_TOP",
                defaultMoneyRegionTop
            )

            //最新的位置
            val realMoneyRegionTop = paddingTop.takeIf { it > 0 }
                ?: BoostModeStore.getInt("KEY_CHAT_GROUP_MONEY_REGION_TOP", moneyRegionTop)

            // Only the top padding is set; left, right and bottom become 0.
            moneyRegion.setPadding(0, realMoneyRegionTop, 0, 0)
        }
        // The banner goes into adContainer; if the binding is null, a null container is passed.
        ADHelper.showAd(
            activity, binding?.adContainer, BannerFeedBean().apply {
                module_type = "\u804a\u5929\u7fa4\u5230\u8d26\u52a8\u753b\u5f39\u7a97\u5e95\u90e8"
            }
        )
    }

    override fun onShow() {
        super.onShow()
        binding?.run {
            // The 100 ms delay runs startAnimation after the popup has been shown; it is posted
            // through the root view, so nothing plays without a binding.
            root.postDelayed({ startAnimation(this@ChatGroupRedArrivedDialog) }, 100)
        }
    }

    private fun bindAnimationListener() {
        binding?.run {
            lottieView?.addAnimatorListener(object : AnimatorListenerAdapter() {
                // Each time the animation ends, finishListener runs first and then the popup
                // dismisses itself.
                override fun onAnimationEnd(animation: Animator) {
                    finishListener()
                    dismiss()
                }
            })
        }
    }

    /**
     * Inner so it can reach this dialog's withdrawListener; it only logs and forwards the click.
     */
    inner class WithdrawClickHandler {
        fun onClick() {
            LogUtils.d("ChatGroupRedArrivedDialog", "dialog_click_withdraw")
            withdrawListener?.invoke()
        }
    }
}
