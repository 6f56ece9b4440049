package unnamed

import android.view.View

/** The bindings' view adapters. */
object ViewUtils {
    @JvmStatic
    fun setViewEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }
}
