package com.netease.nis.quicklogin.listener

/** Stand-in for NetEase's one-tap login prefetch listener (not served). */
abstract class QuickLoginPreMobileListener {
    abstract fun onGetMobileNumberSuccess(YDToken: String, mobileNumber: String)

    abstract fun onGetMobileNumberError(YDToken: String, msg: String)
}
