/*
 * Stores the server-switch choice (an IP and a host flag) in the "switch_manage" preferences, and
 * baseUrl applies that choice when request URLs are built.
 */
package unnamed

import android.content.Context
import com.garrilix.common.network.ApiClient
import java.net.URL

/**
 * The server the app talks to, as chosen in the server switch (SwitchManageDialog): the IP of a
 * test server, and whether the host (the backend setting's own address) is used instead. Kept in
 * preferences, so the choice outlives a relaunch.
 */
object ConfigUtils {
    private fun prefs(context: Context) = context.getSharedPreferences("switch_manage", Context.MODE_PRIVATE)

    /** The saved test server IP; the backend setting's host until one is saved. */
    fun getIp(context: Context): String = prefs(context).getString("ip", null) ?: URL(ApiClient.backendUrl).host

    fun setIp(context: Context, ip: String) = prefs(context).edit().putString("ip", ip).apply()

    fun isHost(context: Context) = prefs(context).getBoolean("host", false)

    fun setHost(context: Context, isHost: Boolean) = prefs(context).edit().putBoolean("host", isHost).apply()

    /** backendUrl on the saved test server IP; backendUrl itself while no IP is saved or the host is chosen. */
    fun baseUrl(context: Context, backendUrl: String): String {
        // Reads the raw key, not getIp: getIp's fallback to the backend host would count as a
        // saved IP.
        val ip = prefs(context).getString("ip", null)
        if (ip == null || isHost(context)) return backendUrl
        val url = URL(backendUrl)
        // Only the host changes: protocol, port and file (path plus query) carry over, and a port
        // of -1, meaning none was given, keeps the port out of the result.
        return URL(url.protocol, ip, url.port, url.file).toString()
    }
}
