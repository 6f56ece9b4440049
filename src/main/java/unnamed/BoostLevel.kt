package unnamed

import android.content.Context
import android.provider.Settings

/**
 * Screen brightness as a percentage (0-100) of the system's 0-255 scale; needs write-settings access.
 */
object BoostLevel {
    fun setPower(context: Context, power: Float) {
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, (power * 255 / 100).toInt())
    }
}
