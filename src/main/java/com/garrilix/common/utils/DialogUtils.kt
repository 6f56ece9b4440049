/*
 * Builds and shows XPopup dialogs from one shared object. showPopup keeps at most one loading
 * popup. It dismisses the stored one if it is still showing, then shows a new popup and stores it.
 * dismissPopup closes whatever is stored. createBuilder returns a preset builder for callers to
 * finish, while showConfirmDialog wraps a ConfirmDialog in its own builder and shows it at once.
 */
package com.garrilix.common.utils

import android.content.Context
import android.graphics.Color
import com.garrilix.common.R
import com.garrilix.common.app.App
import com.garrilix.common.dialog.ConfirmDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation

object DialogUtils {
    /**
     * Not reset after dismissal, so dismissPopup simply calls dismiss again on whatever was shown
     * last.
     */
    private var currentPopup: BasePopupView? = null

    // 显示等待弹出层
    @JvmStatic
    fun showPopup(context: Context, msg: String,cancelable: Boolean? = true,touchOutside: Boolean? = true): BasePopupView {
        if (currentPopup != null && currentPopup?.isShow == true) {
            currentPopup?.dismiss() // 关闭当前的等待弹出层
        }
        // Passing null for cancelable or touchOutside behaves as true. Only an explicit false
        // keeps the popup open on back press or outside taps.
        val popup = XPopup.Builder(context)
            .භ(false)
            .ഞ(true)
            .Ἱ(true)
            .ࡉ(false)
            .ᢳ(false)
            .ਦ(false)
            .ᄎ(false)
            .dismissOnBackPressed(cancelable ?:true)
            .dismissOnTouchOutside(touchOutside?:true)
            .asLoading(msg)
        popup.show()
        currentPopup = popup

        return popup
    }

    // 关闭等待弹出层
    @JvmStatic
    fun dismissPopup() {
        currentPopup?.dismiss()
    }

    @JvmStatic
    fun createBuilder(context: Context): XPopup.Builder {
        // The shadow color #dd000000 is black with alpha 0xdd (221 of 255), about 87% opaque.
        return XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) //动画弹窗
            .භ(false)
            .ഞ(false)
            .Ἱ(true)
            .ࡉ(false)
            .ᢳ(false)
            .ਦ(false)
            .shadowBgColor(Color.parseColor("#dd000000")) // 设置背景颜色为暗色
    }

    /**
     * 显示确认对话框
     */
    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        titleText: String = App.mApp.getString(R.string.title),//标题
        cancelText: String = App.mApp.getString(R.string.cancel),//取消按钮文字
        confirmText: String = App.mApp.getString(R.string.confirm),//确认按钮文字
        cancelListener: (() -> Unit)? = null,//点击取消按钮
        confirmListener: (() -> Unit)? = null//点击确认按钮
    ) {

        val builder = XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)//动画弹窗
            .භ(false)
            .Ἱ(true)


        // The listeners are wrapped in non-null lambdas, so ConfirmDialog always receives callable
        // callbacks, and a null listener just does nothing.
        val confirmDialog = ConfirmDialog(
            context,
            titleText,
            cancelText,
            confirmText,
            cancelListener = { cancelListener?.invoke() },
            confirmListener = { confirmListener?.invoke()
            },
        )
        builder.asCustom(confirmDialog).show()
    }
}
