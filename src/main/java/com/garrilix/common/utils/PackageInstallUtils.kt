/*
 * Launches another installed app through its launch intent.
 */
package com.garrilix.common.utils

import android.content.Intent
import com.garrilix.common.app.App

object PackageInstallUtils {
    /**
     * Starts the installed app packageName from its launcher entry. jumpId is the backend's id of
     * this jump (JumpAppDataBean.yd_app_id); starting the app doesn't need it.
     */
    @JvmStatic
    fun openApp(packageName: String, jumpId: Int) {
        // Null when the package is absent or has no launcher activity, and then nothing starts.
        val intent = App.instance.packageManager.getLaunchIntentForPackage(packageName) ?: return
        // NEW_TASK is needed because the start comes from the application context.
        App.instance.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
