/*
 * Result popup that shows a money text in a dimmed, full-width layout, with close and continue
 * buttons that ignore repeated taps. Callers must set content, continueCallback and showCallback
 * before the popup is shown, because onShow and onCreate read them. Continue dismisses the popup
 * before it runs its callback.
 */
package com.garrilix.feed.ui.dialog

import android.app.Activity
import android.view.ViewGroup
import android.view.WindowManager
import com.garrilix.common.app.App
import com.garrilix.base.BaseCenterPopup
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.feed.R
import com.garrilix.feed.databinding.DialogWithdrawRedResultBinding
import unnamed.clickNoRepeat

/**
 * 结果页
 */
open class WithdrawRedResultDialog(activity: Activity) : BaseCenterPopup(activity) {
    lateinit var content: String
    lateinit var continueCallback: () -> Unit
    lateinit var showCallback: () -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_red_result
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(App.context)
    }

    override fun onShow() {
        super.onShow()
        // Fires on every show, so the caller hears about each display.
        showCallback.invoke()
    }

    override fun onCreate() {
        super.onCreate()
        dialog?.apply {
            val lp = window?.attributes
            lp!!.dimAmount = 0.7f
            dialog?.window?.attributes = lp
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val binding = mDataBind as DialogWithdrawRedResultBinding
        binding.moneyTv.text = content
        // Text longer than 4 characters gets size 40, a 30dp top margin and no title lift. A
        // 4-character amount keeps size 63 and a 14dp margin, and lifts the title by 6dp.
        binding.titleView.translationY = -ScreenUtils.dp2px(context, if (content.length > 4) 0f else 6f).toFloat()
        binding.moneyTv.textSize = if (content.length > 4) 40f else 63f
        (binding.moneyTv.layoutParams as ViewGroup.MarginLayoutParams).topMargin = ScreenUtils.dp2px(context, if (content.length > 4) 30f else 14f)
        // Reassigning the same params object makes the view pick up the changed margin.
        binding.moneyTv.layoutParams = binding.moneyTv.layoutParams

        binding.closeIv.clickNoRepeat {
            dismiss()
        }
        binding.continueTv.clickNoRepeat {
            // Dismiss is called first, so the continue callback runs while the popup is already
            // closing.
            dismiss()
            continueCallback.invoke()
        }
    }

}
