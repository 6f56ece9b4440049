package unnamed

import android.app.Activity

/** Activity state checks. */
object ActivityUtils {
    /** True while the activity is neither finishing nor destroyed. */
    @JvmStatic
    fun isActivityValid(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
