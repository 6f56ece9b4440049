/*
 * Sends a request through ApiClient and maps its two outcomes onto one Callback. request fixes the
 * path and parameters. post routes a server answer by its code, and sends a missing answer to
 * onFailed with serverError false.
 */
package com.garrilix.common.network.mvvm

import com.garrilix.common.bean.walk.EnvelopeGetOneMessageBean
import com.garrilix.common.network.ApiClient

/** Requests whose answers go to a Callback. */
class RequestModel {
    interface Callback<T> {
        /** serverError: the server answered and refused (errCode is its code); else no answer came. */
        fun onFailed(serverError: Boolean, errCode: Int, errMsg: String)

        /**
         * Called from post only for code 200, so status is always 200 here; bean may still be
         * null.
         */
        fun onSuccess(bean: T?, status: Int, msg: String?)
    }

    /** One red-envelope group message for the user type. */
    fun request(userType: String, callback: Callback<EnvelopeGetOneMessageBean>) =
        post("envelope/one_message", mapOf("user_type" to userType), EnvelopeGetOneMessageBean::class.java, callback)

    /** Posts params to path; a code-200 answer goes to onSuccess, anything else to onFailed. */
    private fun <T> post(path: String, params: Map<String, String>, type: Class<T>, callback: Callback<T>) {
        ApiClient.post(path, params, type, { bean, code, msg ->
            if (code == 200) callback.onSuccess(bean, code, msg) else callback.onFailed(true, code, msg.orEmpty())
        }, { errMsg, code -> callback.onFailed(false, code, errMsg) })
    }
}
