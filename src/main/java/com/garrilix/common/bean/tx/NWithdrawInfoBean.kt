package com.garrilix.common.bean.tx

/**
 * One withdrawal the withdraw page offers (the backend's withdraw/info): amount, pay account and
 * the checks it still asks for. A null bind flag counts as bound.
 */
class NWithdrawInfoBean(
    var type: String? = null,
    var money: String? = null,
    var withdraw_id: String? = null,
    /** 2 Alipay, 1 WeChat. */
    var pay_type: Int? = null,
    var bind_zfb: Boolean? = null,
    var bind_wx: Boolean? = null,
    var is_verify_phone: Boolean? = null,
    var is_verify_captcha: Boolean? = null,
    var captcha_id: String? = null,
    /** "MODE_CAPTCHA" shows the puzzle, anything else the no-sense check. */
    var verify_mode: String? = null
)
