/*
 * Shows a popup that plays a handshake sound and Lottie animation and closes itself when the
 * animation ends. show() dismisses a popup still showing from currentPopup, builds a new one with
 * XPopup and records it; onDismiss clears the record while it still points at this popup. onCreate
 * binds the layout and attaches the end listener, then onShow posts startAnimation 100 ms later.
 * When the animation ends, finishListener runs and the popup dismisses itself.
 */
package com.garrilix.feed.chat_group.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color

import androidx.databinding.DataBindingUtil

import com.garrilix.feed.R
import com.garrilix.feed.databinding.ChatGroupDialogShakeHandsBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupPosition

import unnamed.VoiceUtils

@SuppressLint("ViewConstructor")
class ChatGroupShakeHandsDialog private constructor(
    activity: Activity,
    private val finishListener: () -> Unit,
) : BottomPopupView(activity) {

    companion object {

        /**
         * Last popup built by show(), shared by all instances and cleared in onDismiss.
         */
        private var currentPopup: BasePopupView? = null

        private fun startAnimation(dialog: ChatGroupShakeHandsDialog) {
            // The sound plays first, and plays even when the binding or lottieView is null.
            VoiceUtils.play(VoiceUtils.getShakeHandsSoundId())
            dialog.binding?.lottieView?.playAnimation()
        }

        fun show(activity: Activity?, finishListener: () -> Unit) {
            // A null activity shows nothing; the builder uses the same settings as the arrival
            // dialog, including a top position, although this class extends BottomPopupView.
            activity?.let {
                //保证每次只显示一个，如果前面的封装没处理好，就在这关闭前一次打开的
                currentPopup?.takeIf { it.isShow() }?.dismiss()

                val dialog: BasePopupView = XPopup.Builder(activity)
                    .භ(false)
                    .ሡ(0)
                    .ഞ(false)
                    .Ἱ(true)
                    .ਦ(false)
                    .shadowBgColor(Color.parseColor("#B3000000"))
                    .popupPosition(PopupPosition.Top)
                    .asCustom(ChatGroupShakeHandsDialog(it, { finishListener.invoke() }))
                dialog.show()
                currentPopup = dialog
            }
        }
    }

    private var binding: ChatGroupDialogShakeHandsBinding? = null
    override fun getImplLayoutId(): Int = R.layout.chat_group_dialog_shake_hands

    override fun onCreate() {
        super.onCreate()
        // Binding comes before bindAnimationListener, which needs it to reach lottieView.
        binding = DataBindingUtil.bind(popupImplView)
        bindAnimationListener()
    }

    override fun onShow() {
        super.onShow()
        binding?.run {
            // Posted 100 ms after showing through the root view, so nothing plays if the binding
            // is null.
            root.postDelayed({ startAnimation(this@ChatGroupShakeHandsDialog) }, 100)
        }
    }

    /**
     * The identity check matters when an older popup's dismissal finishes after show() has already
     * stored a newer one: the newer record is kept.
     */
    override fun onDismiss() {
        super.onDismiss()
        // A dismissed popup is let go, so its activity can be freed.
        if (currentPopup === this) currentPopup = null
    }

    private fun bindAnimationListener() {
        binding?.run {
            lottieView?.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // finishListener runs before dismiss each time the animation ends.
                    finishListener()
                    dismiss()
                }
            })
        }
    }
}
