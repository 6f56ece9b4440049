package com.garrilix.common.utils

import android.content.Context
import android.os.BatteryManager

object BatteryUtils {
    fun isCharging(context: Context?): Boolean =
        (context?.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager)?.isCharging == true
}
