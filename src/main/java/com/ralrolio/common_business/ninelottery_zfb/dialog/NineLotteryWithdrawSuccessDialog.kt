/*
 * A centered popup that shows the given money text and two buttons, both of which only dismiss it.
 * The caller's callback fires from onDismiss, so closing through either button leads to the same
 * single notification.
 */
package com.ralrolio.common_business.ninelottery_zfb.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogNineWithdrawSuccessBinding
import com.garrilix.common.app.App
import com.garrilix.common.utils.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class NineLotteryWithdrawSuccessDialog(
    activity: Activity,
    private val money: String,
    private val callback: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_nine_withdraw_success

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(App.instance)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the base dismissal handling, so the caller is notified only once the popup is
        // closing.
        callback.invoke()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val binding: DialogNineWithdrawSuccessBinding? = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            // The money string is shown exactly as passed in, with no formatting.
            tvMoney.text = money
            btnFirst.setOnClickListener {
                dismiss()
            }
            btnSecond.setOnClickListener {
                dismiss()
            }
        }
    }

}
