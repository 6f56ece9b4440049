/*
 * Shows a centred popup where the user picks a Wx or Zfb pay row and reports the choice through
 * onResult. onCreate binds the layout, fills the minimum-amount label and wires the clicks. The
 * two select methods keep payType and the rows' selected and check-icon state in step. Each button
 * dismisses before calling onResult: 0 for cancel, 1 for Wx, 2 for Zfb.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSelectPayTypeBinding
import com.lxj.xpopup.core.CenterPopupView
import unnamed.WordReplaceUtil
import unnamed.ConfigManager

@SuppressLint("ViewConstructor")
class WithdrawSelectPayTypeDialog(
    context: Activity,
    amount: Double,
    private val onResult: (type: Int) -> Unit
) :
    CenterPopupView(context) {

    /**
     * Holds the current choice, 1 for Wx and 2 for Zfb. It starts at 2, so Zfb is preselected to
     * match the initial row state set in onCreate.
     */
    var payType = 2

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_select_pay_type
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("devuser", "onDestroy---")
    }

    override fun onDismiss() {
        super.onDismiss()
        Log.e("devuser", "onDismiss---")
    }

    override fun onCreate() {
        super.onCreate()
        // The nullable binding is used through ?.apply, so when bind yields null nothing below
        // runs and no button responds.
        var binding: DialogWithdrawSelectPayTypeBinding? = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            // Falls back to 0.1 when the config value is absent or not a number, e.g. "abc" gives
            // null from toFloatOrNull and the label shows 0.1.
            var minMoney = ConfigManager.appConfig?.wx_smallest_money?.toFloatOrNull()
            if (minMoney == null) {
                minMoney = 0.1f
            }
            tvMinMoney.text = "最低$minMoney${WordReplaceUtil.getMappedString(R.string.yuan)}"

            btnCancel.setOnClickListener(::onCancelClick)

            // After these three calls only the Zfb row is selected, which matches payType 2.
            llWx.setSelected(true)
            llZfb.setSelected(true)
            llWx.setSelected(false)
            ivZfbCheck.visibility = View.VISIBLE
            ivWxCheck.visibility = View.GONE

            llWx.setOnClickListener {
                selectWxPayType(this, it)
            }

            llZfb.setOnClickListener {
                selectZfbPayType(this, it)
            }

            btnConfirm.setOnClickListener(::onConfirmClick)
        }
    }

    fun setChecked(checked: Boolean) {}

    private fun onCancelClick(view: View) {
        dismiss()
        onResult(0)
    }

    private fun selectZfbPayType(binding: DialogWithdrawSelectPayTypeBinding, view: View) {
        payType = 2
        binding.llZfb.setSelected(true)
        binding.llWx.setSelected(false)
        binding.ivZfbCheck.visibility = View.VISIBLE
        binding.ivWxCheck.visibility = View.GONE
    }

    private fun onConfirmClick(view: View) {
        // Any payType other than 2 is reported as 1.
        if (payType == 2) {
            dismiss()
            onResult(2)
        } else {
            dismiss()
            onResult(1)
        }
    }

    private fun selectWxPayType(binding: DialogWithdrawSelectPayTypeBinding, view: View) {
        payType = 1
        binding.llWx.setSelected(true)
        binding.llZfb.setSelected(false)
        binding.ivWxCheck.visibility = View.VISIBLE
        binding.ivZfbCheck.visibility = View.GONE
    }
}
