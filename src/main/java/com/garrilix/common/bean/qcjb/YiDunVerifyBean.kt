/*
 * A nested holder; the check's outcome is result.result, null when not filled.
 */
package com.garrilix.common.bean.qcjb

/** The backend's second check of a captcha's validate token. */
class YiDunVerifyBean(var result: Result? = null) {
    class Result(var result: Boolean? = null)
}
