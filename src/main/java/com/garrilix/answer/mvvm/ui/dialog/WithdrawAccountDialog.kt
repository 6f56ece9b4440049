package com.garrilix.answer.mvvm.ui.dialog

import android.content.Context
import com.common.withdraw.dialog.WithdrawSuccessNewDialog
import com.garrilix.answer.R
import com.garrilix.common.bean.qcjb.WithdrawResultBean

/** The wallet's withdrawal paid to the account of payType (1 WeChat, 2 Alipay); its button goes on answering. */
class WithdrawAccountDialog(context: Context, result: WithdrawResultBean.Result?, payType: Int, onConfirm: () -> Unit) :
    WithdrawSuccessNewDialog(context, result?.money?.toFloatOrNull() ?: 0f, "", context.getString(R.string.answer_go_on), payType,
        { if (it == 1) onConfirm() })
