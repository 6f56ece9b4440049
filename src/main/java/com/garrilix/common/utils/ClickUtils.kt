/*
 * Keeps the time of the last allowed tap for each key, in one map shared by all callers.
 */
package com.garrilix.common.utils

import android.os.SystemClock

/**
 * Guards against repeated taps: a tap is allowed (true) unless an allowed tap under the same key came
 * less than the interval before it.
 */
object ClickUtils {
    private const val INTERVAL = 500L
    private val lastAllowed = HashMap<String, Long>()

    @JvmStatic
    @JvmOverloads
    fun isClickAllowed(key: String = "", interval: Long = INTERVAL): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastAllowed[key]
        // A refused tap doesn't move the window: with 500, taps at 1000, 1300 and 1500 ms are
        // allowed, refused and allowed.
        if (last != null && now - last < interval) return false
        lastAllowed[key] = now
        return true
    }

    /** Forgets the earlier taps. */
    @JvmStatic
    fun init() = lastAllowed.clear()
}
