/*
 * Uses the platform's android.text.format.DateUtils.isToday on the first install time, not this
 * package's DateUtils.
 */
package unnamed

import android.text.format.DateUtils
import com.garrilix.common.app.App

/** Tells users who installed the app on an earlier day ("old") from those who installed it today. */
object OldUserChecker {
    @JvmStatic
    fun isOldUser(): Boolean {
        val app = App.instance
        val installed = app.packageManager.getPackageInfo(app.packageName, 0).firstInstallTime
        return !DateUtils.isToday(installed)
    }
}
