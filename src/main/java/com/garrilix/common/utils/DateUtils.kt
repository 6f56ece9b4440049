/*
 * A flag counts for today when the string stored under its key equals currentDate, so it turns
 * false when the day changes.
 */
package com.garrilix.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.BoostModeStore

/** Today's date, and the once-a-day flags: a flag is set today when its page stored today's date. */
object DateUtils {
    /** Each day flag and the BoostModeStore key under which its page stores the date it last ran. */
    private val dayFlagKeys = mapOf(61 to "KEY_ENTER_CHAT_GROUP", 62 to "KEY_ENTER_CHAT_GROUP_RESULT")

    /** Today as yyyy-MM-dd. */
    fun currentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    /**
     * The stored value must use the same yyyy-MM-dd form, or it never matches.
     */
    fun isTodayFlag(flag: Int): Boolean = BoostModeStore.getString(dayFlagKeys[flag].orEmpty(), "") == currentDate()
}
