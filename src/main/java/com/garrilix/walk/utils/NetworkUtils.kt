/*
 * Asks ConnectivityManager for the active network; having none or having a disconnected one both
 * give false.
 */
package com.garrilix.walk.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /** Whether the phone has a connected network. */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
