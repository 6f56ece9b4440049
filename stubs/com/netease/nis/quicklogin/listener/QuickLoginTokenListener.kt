package com.netease.nis.quicklogin.listener

/** Stand-in for NetEase's one-tap login token listener (not served). */
abstract class QuickLoginTokenListener {
    abstract fun onGetTokenSuccess(YDToken: String, accessCode: String)

    abstract fun onGetTokenError(YDToken: String, msg: String)

    open fun onCancelGetToken() {}
}
