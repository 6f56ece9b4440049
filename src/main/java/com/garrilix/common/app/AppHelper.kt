/*
 * A single instance lives in App.appHelper. It holds a flag that screens set and read, and it
 * restarts the app through the package's launch intent.
 */
package com.garrilix.common.app

import android.content.Intent

/**
 * App-wide state: isExiting is set when a screen over the system settings (the settings guide) closes.
 */
class AppHelper {
    var isExiting = false

    /** Starts the app anew from its launch screen, every open screen closed (once the user's data is gone). */
    fun resetSession() {
        val app = App.instance
        // When the package has no launch intent, nothing happens.
        app.packageManager.getLaunchIntentForPackage(app.packageName)?.let {
            app.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
