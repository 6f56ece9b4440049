package com.garrilix.common.network

import androidx.lifecycle.ViewModel
import com.common.withdraw.tixian.WithdrawInfoBean
import com.garrilix.common.network.mvvm.RequestManagerFailKT

/** The requests view models make (RequestHelper.of(viewModel).requestX(..., callback)). */
class RequestHelper private constructor() {

    /**
     * Posts params to path and reads the answer as type; a code-200 answer with data (picked out
     * by data) goes to onOk, anything else to onFail with the server's or the transport's message.
     */
    private fun <B, R> post(
        path: String,
        params: Map<String, String>,
        type: Class<B>,
        data: (B) -> R?,
        callback: RequestManagerFailKT<R>
    ) {
        ApiClient.post(path, params, type, { bean, code, msg ->
            val result = bean?.let(data)
            if (code == 200 && result != null) callback.onOk(result) else callback.onFail(msg.orEmpty())
        }, { errMsg, _ -> callback.onFail(errMsg) })
    }

    /** Checks (prepay "1") or pays (prepay "2") a withdrawal of money to the pay account (2 Alipay, 1 WeChat). */
    fun requestWithdraw(uid: String, money: String, payType: Int, taskId: String, prepay: String, callback: RequestManagerFailKT<WithdrawInfoBean>) {
        post("withdraw/apply", mapOf("uid" to uid, "money" to money, "pay_type" to "$payType", "task_id" to taskId, "prepay" to prepay),
            WithdrawInfoBean::class.java, { it }, callback)
    }

    /** Binds the user's pay account (2 Alipay, 1 WeChat). */
    fun requestBindPay(uid: String, payType: Int, callback: RequestManagerFailKT<WithdrawInfoBean>) {
        post("withdraw/bind", mapOf("uid" to uid, "pay_type" to "$payType"), WithdrawInfoBean::class.java, { it }, callback)
    }

    companion object {
        @JvmStatic
        fun of(viewModel: ViewModel): RequestHelper = RequestHelper()
    }
}
