/*
 * Row model pairing an app's name and icon with its foreground time.
 */
package unnamed

import android.graphics.drawable.Drawable

data class ConsumeRankBean(
    var appName: String? = "",
    var appIcon: Drawable? = null,
    var timeInForeground: Long? = 0L
)
