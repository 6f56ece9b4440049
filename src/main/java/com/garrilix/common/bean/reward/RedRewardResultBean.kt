/*
 * A mutable holder in which every field is nullable and amounts are text. user_list is a
 * MutableList, so entries can be added or removed after it is filled.
 */
package com.garrilix.common.bean.reward

/**
 * What taking a red packet gave: the amount, the balance after it, the packet's sender and the
 * users who took it.
 */
class RedRewardResultBean {
    var user_money: String? = null
    var hongbao_money: String? = null
    var hongbao_master_name: String? = null
    var hongbao_master_touxiang: String? = null
    var user_list: MutableList<UserRedBean>? = null

    /** One user who took the packet and what they got. */
    class UserRedBean {
        var nickname: String? = null
        var touxiang: String? = null
        var money: String? = null
    }
}
