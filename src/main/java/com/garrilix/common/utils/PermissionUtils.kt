/*
 * Each check returns false for a null context instead of throwing, and otherwise asks the system
 * for the current grant state.
 */
package com.garrilix.common.utils

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * Checks of the special accesses granted in the system settings.
 */
object PermissionUtils {
    /** Drawing over other apps. */
    fun hasFloatPermission(context: Context?): Boolean = context != null && Settings.canDrawOverlays(context)

    /** Usage access (usage stats). */
    fun hasUsageAccess(context: Context?): Boolean {
        // A missing AppOps service also counts as not granted.
        val appOps = context?.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager ?: return false
        // Only MODE_ALLOWED counts, so MODE_DEFAULT, which defers to the permission, gives false,
        // as do the other modes.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    }

    /** Notification access (a notification listener of this app). */
    fun hasNotificationAccess(context: Context?): Boolean =
        context != null && NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
}
