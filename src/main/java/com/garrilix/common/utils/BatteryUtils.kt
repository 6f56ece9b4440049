/*
 * Reads battery facts from the BATTERY_SERVICE system service; a null context or a missing service
 * gives the fallback value instead of an exception.
 */
package com.garrilix.common.utils

import android.content.Context
import android.os.BatteryManager

/** The battery's level and charge state, read from the BatteryManager. */
object BatteryUtils {
    /** The level in percent; 0 without a context. */
    @JvmStatic
    fun getBatteryLevel(context: Context?): Int =
        (context?.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?)
            ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 0

    /**
     * False without a context or a battery service.
     */
    @JvmStatic
    fun isCharging(context: Context?): Boolean =
        (context?.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?)?.isCharging ?: false
}
