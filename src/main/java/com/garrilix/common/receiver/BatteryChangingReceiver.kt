/*
 * Set a listener with onBatteryChanged before register. ACTION_BATTERY_CHANGED is sticky, so
 * registering delivers its last broadcast at once, and onReceive drops events while the listener
 * is null.
 */
package com.garrilix.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.garrilix.common.utils.BatteryUtils

/**
 * While registered, tells its listener on each battery change (and on plugging or unplugging)
 * whether the battery is charging. Registered once however often register is called, so one
 * unregister releases it.
 */
class BatteryChangingReceiver : BroadcastReceiver() {
    private var listener: ((Boolean) -> Unit)? = null
    private var registered = false

    fun onBatteryChanged(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    fun register(context: Context) {
        // Blocks a second registration; unregistering a receiver that isn't registered throws, so
        // unregister checks the same flag.
        if (registered) return
        registered = true
        context.registerReceiver(this, IntentFilter(Intent.ACTION_BATTERY_CHANGED).apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        })
    }

    fun unregister(context: Context) {
        if (!registered) return
        registered = false
        context.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Reads the state from BatteryUtils, not from the intent's extras.
        listener?.invoke(BatteryUtils.isCharging(context))
    }
}
