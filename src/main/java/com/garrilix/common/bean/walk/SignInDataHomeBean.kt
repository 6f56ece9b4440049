/*
 * The calendar is a list of DailyGold cells that is empty rather than null by default. Each
 * DailyGold implements the BRVAH library's MultiItemEntity, so a multi-type adapter can choose
 * each cell's layout from itemType. itemType starts at 0, which makes every cell an ordinary day
 * until it is set to 1.
 */
package com.garrilix.common.bean.walk

import com.chad.library.adapter.base.entity.MultiItemEntity

/** The home's sign-in calendar: the sign-in days in order, each with its gold. */
class SignInDataHomeBean {
    var daily_gold: List<DailyGold> = emptyList()

    /**
     * One sign-in day: its number, its gold, whether it is signed, the videos its sign-in asks for
     * (jlsp_num) and whether it is the day to sign today. itemType 1 is the last day's cell.
     */
    class DailyGold : MultiItemEntity {
        var day = 0
        var gold = 0
        var is_sign = false
        var jlsp_num = 0
        // Private, and read only through is_today(); no member of this class writes it.
        private var is_today = false
        override var itemType = 0

        /** The number of the day that is today, once setToday has been told it. */
        var todayDay = 0
            // Only setToday writes todayDay, so it reads 0 until that call is made.
            private set

        fun is_today() = is_today

        fun setToday(day: Int) {
            todayDay = day
        }
    }
}
