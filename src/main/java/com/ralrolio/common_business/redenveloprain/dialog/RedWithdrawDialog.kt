/*
 * Asks the user to confirm a withdrawal and reports the choice through onSelected, with 1 for
 * confirm and 0 for cancel; each button dismisses the popup right after reporting. payType only
 * chooses the icon beside the text.
 */
package com.ralrolio.common_business.redenveloprain.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogRedWithdrawBinding
import com.lxj.xpopup.core.CenterPopupView
import unnamed.clickNoRepeat

/**
 * 提现确认弹窗，确认回调 1，取消回调 0
 */
@SuppressLint("ViewConstructor")
class RedWithdrawDialog(
    activity: Activity,
    private val payType: Int,
    private val onSelected: Function1<in Int, Unit>,
) : CenterPopupView(activity) {

    var binding: DialogRedWithdrawBinding? = null

    override fun getImplLayoutId() = R.layout.dialog_red_withdraw

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        binding = DataBindingUtil.bind(popupImplView)
        // If binding fails, no listeners are attached and onSelected is never called.
        val binding = this.binding ?: return

        // A payType of 2 shows red_zfb_small; any other value, such as 1, shows icon_wx.
        binding.ivIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (payType == 2) R.mipmap.red_zfb_small else R.mipmap.icon_wx, 0, 0, 0
        )

        binding.btnCancel.setOnClickListener {
            onCancelClick(it)
        }

        // Reports the choice before dismissing, the reverse of RedWaitWithdrawDialog's confirm
        // order.
        binding.ensureTv.clickNoRepeat {
            onSelected.invoke(1)
            this.dismiss()
        }

    }

    private fun onCancelClick(view: View) {
        onSelected.invoke(0)
        this.dismiss()
    }
}
