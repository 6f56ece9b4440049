/*
 * Popup telling the user that no account of the given pay type is bound, with pay type 2 choosing
 * one icon and label and any other value the other. The bind button passes the pay type to the
 * callback and the cancel button runs the optional cancel callback. Both buttons close the popup
 * afterwards.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawBindPayBinding
import com.garrilix.common.app.App
import com.garrilix.common.utils.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import unnamed.WordReplaceUtil

@SuppressLint("ViewConstructor")
class PayBindDialog(
    activity: Activity,
    private val payType:Int,
    private val callback: (Int) -> Unit,
    private val onCancelCallback: (() -> Unit)? = null
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_bind_pay
    }

    override fun getMaxWidth(): Int {
        // Lets the popup widen up to the full screen width.
        return ScreenUtils.getScreenWidth(App.instance)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // If binding returns null, no text is set and neither button gets a listener.
        val binding: DialogWithdrawBindPayBinding? = DataBindingUtil.bind(popupImplView)
        if (binding != null) {
            // The same payType == 2 test picks the icon, the title label and the content label, so
            // all three always match.
            binding.payIconIv.setImageResource(if (payType==2)R.mipmap.withdraw_zfb else R.mipmap.withdraw_wx)
            binding.titleTv.text = "${if (payType==2)"支付宝" else "微信"}${WordReplaceUtil.getMappedString(R.string.dakuan)}失败"
            binding.contentTv.text = "你的账号当前还未绑定${if (payType==2)"支付宝" else "微信"} \n绑定成功后方可${WordReplaceUtil.getMappedString(R.string.tixian)}～"
            binding.cancelBtn.setOnClickListener{onCancelClick(it)}
            binding.bindBtn.setOnClickListener{onConfirmClick(it)}
        }
    }

    private fun onConfirmClick(v: View?) {
        // Hands back the pay type it was built with, unchanged, before closing.
        callback.invoke(payType)
        dismiss()
    }

    private fun onCancelClick(v: View?) {
        // With no cancel callback, cancel only closes the popup.
        onCancelCallback?.invoke()
        dismiss()
    }
}
