/*
 * data starts null. Its DataBean holds three strings; gold is among them, kept as display text
 * rather than a number.
 */
package com.garrilix.common.bean.walk

/** The me page's first row: the user's data. */
class HomeMeUserInfo {
    var data: DataBean? = null

    /** The user's nickname, avatar and gold (as shown). */
    class DataBean {
        var nickname = ""
        var avatar = ""
        var gold = ""
    }
}
