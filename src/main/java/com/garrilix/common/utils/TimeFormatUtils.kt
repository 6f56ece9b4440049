package com.garrilix.common.utils

/** Times as the countdowns show them. */
object TimeFormatUtils {
    /** Seconds as HH:mm:ss. */
    @JvmStatic
    fun formatSeconds(seconds: Long): String = "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
}
