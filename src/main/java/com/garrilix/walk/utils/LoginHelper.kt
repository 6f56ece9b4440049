/*
 * Keeps sign-in state as UserInfo's user id: isLogin only checks that the id is non-empty.
 * startLogin posts to user/login with no parameters and stores the uid from a successful reply.
 */
package com.garrilix.walk.utils

import android.app.Activity
import android.content.Context
import com.garrilix.common.network.ApiClient
import com.garrilix.common.utils.ToastUtils
import com.google.gson.JsonObject
import unnamed.UserInfo

/** The user's sign-in: signed in once the backend has given this install a user id. */
object LoginHelper {
    fun isLogin(context: Context): Boolean = UserInfo.getInstance().userId.isNotEmpty()

    /**
     * Signs in at the backend (user/login) and keeps the user id it gives; callback hears whether it
     * worked, showTips shows why it didn't. requestCode names the request to the caller.
     */
    fun startLogin(requestCode: Int, activity: Activity, callback: Function1<Boolean, Unit>?, showTips: Boolean) {
        ApiClient.post("user/login", emptyMap(), JsonObject::class.java, { bean, code, msg ->
            val uid = bean?.get("uid")?.asString?.takeIf { code == 200 }
            if (uid != null) UserInfo.getInstance().setUserId(uid) else if (showTips) ToastUtils.show(msg)
            callback?.invoke(uid != null)
        }, { errMsg, _ ->
            if (showTips) ToastUtils.show(errMsg)
            // On a network failure the stored user id is left as it was.
            callback?.invoke(false)
        })
    }
}
