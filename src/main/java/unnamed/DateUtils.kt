/*
 * Date checks done with Calendar in the device's default time zone.
 */
package unnamed

import java.util.Calendar

object DateUtils {
    /**
     * Whether the time (epoch millis) falls on today's local date.
     */
    fun isToday(time: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        // Day-of-year alone repeats every year, so the year has to match too.
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }
}
