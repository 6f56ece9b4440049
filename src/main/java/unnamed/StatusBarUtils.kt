package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtils {
    /**
     * A white status bar with dark icons.
     */
    fun setStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        window.statusBarColor = Color.WHITE
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
