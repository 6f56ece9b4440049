package unnamed

import android.app.Activity

/** Closes screens. */
object ActivityFinisher {
    fun finish(activity: Activity) = activity.finish()
}
