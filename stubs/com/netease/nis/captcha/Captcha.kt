package com.netease.nis.captcha

/**
 * Stand-in for NetEase's captcha SDK (not served): no puzzle is shown. validate() answers through
 * the configuration's listener at once, as a user who solved it: ready, a validate token made from
 * the captcha id (the backend checks it), then closed as verified.
 */
class Captcha private constructor() {
    enum class CloseType { USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE }

    private var configuration: CaptchaConfiguration? = null

    fun init(configuration: CaptchaConfiguration): Captcha {
        this.configuration = configuration
        return this
    }

    fun validate() {
        val config = configuration ?: return
        val listener = config.listener ?: return
        listener.onReady()
        listener.onValidate("true", "${config.captchaId}:${System.nanoTime()}", "")
        listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE)
    }

    /** Drops the configuration; the next init starts afresh. */
    fun destroy() {
        configuration = null
    }

    companion object {
        private val instance = Captcha()

        @JvmStatic
        fun getInstance() = instance
    }
}
