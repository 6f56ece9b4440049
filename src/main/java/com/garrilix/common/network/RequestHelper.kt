package com.garrilix.common.network

import androidx.lifecycle.ViewModel
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import unnamed.SettingInfo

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

    /** User uid's mine page. */
    fun requestSettingInfo(uid: String, callback: RequestManagerFailKT<SettingInfo>) =
        post("setting/info", mapOf("uid" to uid), SettingInfo::class.java, { it }, callback)

    /** Cancels user uid's account; onOk gets the backend's answer. */
    fun clearUser(uid: String, callback: RequestManagerFailKT<Map<*, *>>) =
        post("setting/clear_user", mapOf("uid" to uid), Map::class.java, { it }, callback)

    companion object {
        @JvmStatic
        fun of(viewModel: ViewModel): RequestHelper = RequestHelper()
    }
}
