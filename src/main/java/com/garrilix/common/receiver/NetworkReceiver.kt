/*
 * Forwards every broadcast it receives to a listener that takes no arguments; which broadcasts
 * arrive depends on the filter it is registered with.
 */
package com.garrilix.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Hears the network change and tells its listener. */
class NetworkReceiver : BroadcastReceiver() {
    private var listener: (() -> Unit)? = null

    fun setOnChangeListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        listener?.invoke()
    }
}
