/*
 * success builds a SUCCESS result with no message, and data may be null. @JvmStatic lets Java call
 * it as ApiResult.success.
 */
package com.garrilix.common.network

/** A request's outcome as a screen reads it: its status, its data and the server's message. */
class ApiResult<T>(val status: Status, val data: T?, val msg: String? = null) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?): ApiResult<T> = ApiResult(Status.SUCCESS, data)
    }
}
