package com.netease.nis.captcha

import android.content.Context

/**
 * Stand-in for NetEase's captcha configuration (not served): the captcha id and the listener; size,
 * mode, timeout and debug are taken and not acted on, as no puzzle is shown.
 */
class CaptchaConfiguration private constructor(val captchaId: String?, val listener: CaptchaListener?) {
    enum class ModeType { MODE_CAPTCHA, MODE_INTELLIGENT_NO_SENSE }

    class Builder {
        private var captchaId: String? = null
        private var listener: CaptchaListener? = null

        fun captchaId(captchaId: String?) = apply { this.captchaId = captchaId }

        fun size(size: String) = this

        fun mode(mode: ModeType) = this

        fun listener(listener: CaptchaListener?) = apply { this.listener = listener }

        fun timeout(millis: Long) = this

        fun debug(debug: Boolean) = this

        fun build(context: Context?) = CaptchaConfiguration(captchaId, listener)
    }
}
