/*
 * A mutable holder for one float task. finishNum and needNum are nullable and start at 0, and
 * tixian stays raw JSON until a reader converts it.
 */
package com.garrilix.common.bean

import com.google.gson.JsonObject

/**
 * One task of the home task float: its progress (finishNum of needNum), its button and, once
 * finished (status 1), the withdrawal it pays (tixian, read as a WithdrawInfoBean).
 */
class HomeFloatItemBean {
    var icon: String? = null
    var title: String? = null
    var content: String? = null
    /**
     * Nullable despite the 0 default, so readers must handle null.
     */
    var finishNum: Int? = 0
    var needNum: Int? = 0
    var btnContent: String? = null

    /** 0 to be done, 1 can be withdrawn, 2 done for today. */
    var status = 0

    /** What doing the task opens (1 the idiom page, 3 the red-envelope rain, 4 the chat group, 5 a video, 6 an inner page). */
    var ruleId = 0
    var tixian: JsonObject? = null
}
