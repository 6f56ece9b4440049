package com.garrilix.common.bean

/**
 * description : 提现结果 实体
 */
data class NWithdrawResultBean(
        var money: String? = "0.00",
        var gold: String? = "",
        var wechat_account: String? = "",
        var contact_tips: Int? = 0,
        var withdraw_tips: String? = "",
        var is_big: Boolean? = false,
        var detx_btn_text :String? = "",
        var waiter_url :String? = "",
        var withdraw_tips1 :String? = "",
        var withdraw_tips2 :String? = ""
)
