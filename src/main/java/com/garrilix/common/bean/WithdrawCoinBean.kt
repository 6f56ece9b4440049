/*
 * A mutable holder whose numbers default to 0 and texts to null; for example, jindu_num 60 means
 * 60 of 100.
 */
package com.garrilix.common.bean

/** The withdraw page's coin reward (earn_coin): the gold given, the user's gold after it, the progress to the next withdrawal and the texts. */
class WithdrawCoinBean {
    var gold = 0
    var userGold = 0

    /** Progress in percent. */
    var jindu_num = 0
    var btn_text: String? = null
    var jiaobiao_text: String? = null
    var reward_text: String? = null
}
