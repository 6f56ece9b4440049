package com.common.withdraw.tixian

/**
 * One withdrawal: what the task or page offers (amount, pay type, big-withdrawal verify text, the
 * success dialog to show) and what the backend answers about it (binding state, balance left).
 * Callers fill it from their own beans through JSON, so the names are the JSON names.
 */
class WithdrawInfoBean(
    var money: String? = "0.00",
    var user_money: String? = null,
    var task_id: String? = null,
    /** 2 Alipay, 1 WeChat. */
    var pay_type: Int = 2,
    var isBig: Boolean = false,
    var bigVerifyContent: String? = null,
    var bind_zfb: Boolean = false,
    var bind_wx: Boolean = false,
    /** 1: the flow shows WithdrawSuccessNewDialog with tips and btn_text once the money is paid. */
    var dialog_type: Int = 0,
    var tips: String? = null,
    var btn_text: String? = null
)
