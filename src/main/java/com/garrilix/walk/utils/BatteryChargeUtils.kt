/*
 * Copies the battery's charging state into the app-wide appViewModel, so observers of
 * batteryCharging see the current value.
 */
package com.garrilix.walk.utils

import android.content.Context
import com.garrilix.common.app.appViewModel
import com.garrilix.common.utils.BatteryUtils

object BatteryChargeUtils {
    /** Reads again whether the battery is charging into the app's shared state (batteryCharging). */
    fun refresh(context: Context) {
        appViewModel.batteryCharging.value = BatteryUtils.isCharging(context)
    }
}
