/*
 * The header card's model. data is a val created together with the card, so only its fields ever
 * change, while taskBeanList and signTask start null. isCache starts false, so a card counts as
 * the server's answer unless whoever builds it marks it otherwise.
 */
package com.garrilix.common.bean.walk

/** The charge home page's header card: the user's data, the task slots and the sign-in task. */
class NewHomeMainUserInfo {
    /**
     * Never null: it is built here and cannot be reassigned, so readers need no null check on data
     * itself.
     */
    val data = NewHomeMainUserInfoDataBean()
    var taskBeanList: List<MainHeaderTaskBean>? = null
    var signTask: HomeSignTask? = null

    /** True for a card kept from an earlier load rather than the server's answer. */
    var isCache = false

    class NewHomeMainUserInfoDataBean {
        var gold = 0

        /** The "how to earn" page and the customer-service page. */
        var rhzq_url: String? = null
        var kf_url: String? = null
        var jump_alipay_info: JumpAlipayInfo? = null

        /** The apps the card's flipper shows, each for app_lunbo_time seconds. */
        var jump_app_data: List<JumpAppDataBean>? = null
        /**
         * Unlike the other numbers here, this one is nullable with no default, so a missing value
         * stays null instead of becoming 0.
         */
        var app_lunbo_time: Int? = null
        var yundong_red_time = 0
        var isShowGuideLmk = false

        /** The sign-in's money in yuan. */
        var sign_hot = 0.0

        /** Seconds until the lucky red packet can be taken. */
        var sqhb_residuetime = 0
    }

    /** The Alipay entry: shown when entry_switch is 1, its icon, and the page it opens. */
    class JumpAlipayInfo {
        var entry_switch: Int? = null
        var icon_url: String? = null
        var jump_url: String? = null
    }
}
