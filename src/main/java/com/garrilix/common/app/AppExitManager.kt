/*
 * A singleton reached through getInstance. exitApp ends the given activity's affinity group, and
 * does nothing when the activity is null.
 */
package com.garrilix.common.app

import android.app.Activity

/** Leaves the app: closes the activity and every one of the app's screens under it. */
class AppExitManager private constructor() {
    fun exitApp(activity: Activity?) {
        activity?.finishAffinity()
    }

    companion object {
        private val instance = AppExitManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
