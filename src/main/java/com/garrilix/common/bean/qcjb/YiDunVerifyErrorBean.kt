/*
 * A nested holder. Both fields are nullable, so a null captcha_verify_out reads as neither true
 * nor false.
 */
package com.garrilix.common.bean.qcjb

/** The backend's answer to a failed captcha: whether the user is out of tries, and what to tell them. */
class YiDunVerifyErrorBean(var result: Result? = null) {
    class Result(var captcha_verify_out: Boolean? = null, var captcha_verify_out_text: String? = null)
}
