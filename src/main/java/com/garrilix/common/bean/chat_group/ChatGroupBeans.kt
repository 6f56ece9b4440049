/*
 * Plain holders for the chat group's replies. Each reply type carries a list of
 * ChatGroupMessageBean or a flag, and the page holder reuses the refresh holder's HbTxTask. Every
 * field is nullable and defaults to null, except ew_tx_task, which starts as an empty EwTxTask,
 * and is_newer_red, which starts false. Readers must therefore null-check all the others.
 */
package com.garrilix.common.bean.chat_group

/**
 * A chat group's message: 1 a red envelope, 2 a member's text, 3 the user's text, 4 an ad. An
 * envelope has its id, type (1 plain, 2 small, 3 and 4 the newcomer's), status (1 open, 2 taken,
 * 3 expired, 4 void, 5 run out), whether a video comes first (ad_status 1) and its countdown in
 * seconds (expire).
 */
open class ChatGroupMessageBean {
    /**
     * Chooses the row kind; for example, type 1 with hb_status 1 is an envelope still open to
     * take.
     */
    var type: Int? = null
    var name: String? = null
    var touxiang: String? = null
    var msg: String? = null
    var hongbao_id: String? = null
    var hb_type: Int? = null
    var hb_status: Int? = null
    var ad_status: Int? = null
    var expire: Int? = null
    var group_type: Int? = null
}

/** The user's balance and tasks: the videos before a lottery draw (ew_tx_task), the envelopes before a withdrawal (hb_tx_task). */
class ChatGroupPageRefreshBean {
    var user_money: String? = null
    /**
     * Non-null by default, unlike hb_tx_task, but still typed as nullable.
     */
    var ew_tx_task: EwTxTask? = EwTxTask()
    var hb_tx_task: HbTxTask? = null

    class EwTxTask {
        var sy_dk_num: Int? = null
        var user_video_num: Int? = null
        var video_num: Int? = null
        var has_de_tx: Int? = null
    }

    class HbTxTask {
        var total_num: Int? = null
        var lq_num: Int? = null
    }
}

/**
 * A chat group's page: its people, the user's balance and tasks, a page of messages and the page's
 * settings (seconds between random messages, messages between ads, seconds the list stays still
 * after a touch, the ad switches); pageActionType (1 enter, 2 pull) and pullMoreAddPosition (1 at
 * the front) say where the messages go.
 */
class ChatGroupPageBean {
    var people_num: Int? = null
    var user_money: String? = null
    var sy_dk_num: Int? = null
    var user_video_num: Int? = null
    var video_num: Int? = null
    var has_de_tx: Int? = null
    /**
     * Reuses the refresh holder's class, so one reader handles the task from both replies.
     */
    var hb_tx_task: ChatGroupPageRefreshBean.HbTxTask? = null
    var list: List<ChatGroupMessageBean>? = null
    var finish: Boolean? = null
    var ad_msg_rate: Int? = null
    var appear_ad_msg_num: Int? = null
    var static_oper_time: Int? = null
    var cpad_switch_mrscjrhbqym: Int? = null
    var cpad_switch_reward_run_view: Int? = null
    /**
     * Example: pageActionType 2 with pullMoreAddPosition 1 puts a pulled page in front of the
     * messages already shown.
     */
    var pageActionType: Int? = null
    var pullMoreAddPosition: Int? = null
}

/** A random message; is_expire when the envelope being taken was taken up by the others. */
class ChatGroupRandomMessageBean {
    var list: List<ChatGroupMessageBean>? = null
    var is_expire: Boolean? = null
}

/** The next envelope, or finish when the day's are all sent. */
class ChatGroupGetNextRedBean {
    var list: List<ChatGroupMessageBean>? = null
    var finish: Boolean? = null
}

/** The answers to what the user said. */
class ChatGroupMessageBackBean {
    var list: List<ChatGroupMessageBean>? = null
}

/** An ad message. */
class ChatGroupFeedMessageBean {
    var list: List<ChatGroupMessageBean>? = null
}

/**
 * A reply carrying a single expiry flag.
 */
class ChatGroupNewerRedExpireBean {
    var is_expire: Boolean? = null
}

/**
 * A taken envelope: the amount, the balance after it, the envelope's title and sender, who got what,
 * the small envelopes taken so far (xehb_num); the page adds the group and whether it was the
 * newcomer's.
 */
class ChatGroupResultBean {
    var hongbao_money: String? = null
    var user_money: String? = null
    var hb_title: String? = null
    var hongbao_master_name: String? = null
    var hongbao_master_touxiang: String? = null
    var user_list: MutableList<UserRedBean>? = null
    /**
     * A count held as text.
     */
    var xehb_num: String? = null
    /**
     * Defaults to false rather than null, unlike the other fields.
     */
    var is_newer_red: Boolean? = false
    var group_type: Int? = null

    /**
     * Has the same fields as RedRewardResultBean.UserRedBean but is a separate class, so the two
     * types are not interchangeable.
     */
    class UserRedBean {
        var nickname: String? = null
        var touxiang: String? = null
        var money: String? = null
    }
}
