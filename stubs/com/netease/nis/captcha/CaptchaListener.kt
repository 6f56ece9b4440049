package com.netease.nis.captcha

/** Stand-in for NetEase's captcha listener (not served): what the captcha reports. */
interface CaptchaListener {
    fun onReady()

    /** validate is empty when the check failed. */
    fun onValidate(result: String, validate: String, msg: String)

    fun onError(code: Int, msg: String)

    fun onClose(closeType: Captcha.CloseType)
}
