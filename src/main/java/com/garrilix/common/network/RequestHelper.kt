package com.garrilix.common.network

import androidx.lifecycle.ViewModel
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

    companion object {
        @JvmStatic
        fun of(viewModel: ViewModel): RequestHelper = RequestHelper()
    }
}
