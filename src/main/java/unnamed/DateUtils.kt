package unnamed

object DateUtils {
    /**
     * Whether the time (epoch millis) falls on today's local date.
     */
    fun isToday(time: Long): Boolean = android.text.format.DateUtils.isToday(time)
}
