/*
 * Writes the value straight into the system settings; without write-settings access, the platform
 * throws a SecurityException.
 */
package unnamed

import android.content.Context
import android.provider.Settings

/**
 * The system screen-off timeout in milliseconds; needs write-settings access.
 */
object ScreenTimeout {
    fun set(context: Context, millis: Int) {
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, millis)
    }
}
