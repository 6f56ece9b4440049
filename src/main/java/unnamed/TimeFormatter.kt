/*
 * Formats a second count as days, hours, minutes and seconds with Chinese unit suffixes. Days are
 * never padded, while hours, minutes and seconds are zero-padded to two digits. For example, 90061
 * gives 1 day, then 3661 seconds remain, which become 1 hour, 1 minute and 1 second, producing
 * 1天01时01分01秒.
 */
package unnamed

fun formatDuration(seconds: Long): String {
    val days = seconds / 86_400
    val remainingSeconds = seconds % 86_400
    val hours = remainingSeconds / 3_600
    val remainingMinutes = remainingSeconds % 3_600
    val minutes = remainingMinutes / 60
    val remainingSecondsFinal = remainingMinutes % 60

    val daysStr: String = if (days > 0) "${days}天" else "0天"
    val hoursStr: String = if (hours >= 10) "${hours}时" else "0${hours}时"
    val minutesStr: String = if (minutes >= 10) "${minutes}分" else "0${minutes}分"
    val secondsStr: String =
        if (remainingSecondsFinal >= 10) "${remainingSecondsFinal}秒" else "0${remainingSecondsFinal}秒"

    return "$daysStr$hoursStr$minutesStr$secondsStr"
}
