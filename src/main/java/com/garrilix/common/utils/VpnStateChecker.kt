/*
 * Reports whether any network carries the VPN transport, caching the answer for five minutes.
 * isVpnConnected returns the cached flag while the last check is within CACHE_DURATION. Otherwise
 * it queries ConnectivityManager and stores the result together with the time.
 */
package com.garrilix.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object VpnStateChecker {

    private var lastCheckTime: Long = 0
    private var vpnConnected: Boolean = false
    private const val CACHE_DURATION = 5 * 60_000L // 5分钟（毫秒）

    @JvmStatic
    fun isVpnConnected(context: Context): Boolean {
        val currentTime = System.currentTimeMillis()
        // lastCheckTime starts at 0, so the first call always queries. A call exactly 300000 ms
        // after a check still returns the cached value.
        return if (currentTime - lastCheckTime <= CACHE_DURATION) {
            vpnConnected
        } else {
            val result = hasVpnTransport(context)
            cacheVpnState(result)
            vpnConnected
        }
    }

    private fun cacheVpnState(connected: Boolean) {
        lastCheckTime = System.currentTimeMillis()
        vpnConnected = connected
    }

    /**
     * Public and uncached, so it queries ConnectivityManager on every call.
     */
    fun hasVpnTransport(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.allNetworks.any { network ->
            val capabilities = cm.getNetworkCapabilities(network)
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }
    }
}
