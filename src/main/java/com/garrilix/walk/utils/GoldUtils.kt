package com.garrilix.walk.utils

/** The user's gold as the pages show it. */
object GoldUtils {
    /** The stored gold as a whole number ("0" where it is none). */
    @JvmStatic
    fun formatGold(gold: String): String = (gold.trim().toLongOrNull() ?: 0L).toString()
}
