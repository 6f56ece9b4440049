/*
 * Asks AppOpsManager about the usage-stats op for this app's uid. Any mode other than
 * MODE_ALLOWED, the default mode included, reads as no access.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.os.Process

/** Whether the user has given this app usage access (Settings > usage access). */
object UsageStatsPermissionUtils {
    @JvmStatic
    fun hasUsageStatsPermission(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION")
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }
}
