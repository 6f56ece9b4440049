/*
 * Nested holders for the wallet page: Result holds the balance and the user's state, and
 * LevelWithdraw holds the withdraw tiers, each a Rule_list. Every field is nullable with a null
 * default, so each must be checked before use.
 */
package com.garrilix.common.bean.qcjb

/** The wallet page: the balance, bound accounts, lives (energy), the limited activity and the withdraw rules. */
class AnswerWithdrawBean(var result: Result? = null) {
    class Result(
        var money: String? = null,
        var bind_wx: Boolean? = null,
        var bind_zfb: Boolean? = null,
        var lives: Int? = null,
        var video_day_num: Int? = null,
        var day_video_get_life_value: Int? = null,
        var free_power_num_admin: String? = null,
        /** 0 no activity, 1 open for sign-up, 2 signed up. */
        var bmCgStatus: Int? = null,
        var ctivity_rules_link: String? = null,
        var level_withdraw: LevelWithdraw? = null
    ) {
        /**
         * Each Rule_list keeps is_verify_phone as an Int, where NWithdrawInfoBean has a Boolean,
         * so the two are checked differently.
         */
        class LevelWithdraw(var title: String? = null, var desc: String? = null, var rule_list: List<Rule_list>? = null)

        /** withdraw_status: 1 still to earn by answering, 2 can be withdrawn. */
        class Rule_list(
            var withdraw_id: Int? = null,
            var money: String? = null,
            var desc: String? = null,
            var withdraw_status: Int? = null,
            var is_verify_phone: Int? = null,
            var is_verify_captcha: Boolean? = null,
            var captcha_id: String? = null,
            var verify_mode: String? = null,
            var jlsp_num: Int? = null
        )
    }
}
