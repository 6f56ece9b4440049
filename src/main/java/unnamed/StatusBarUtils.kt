package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtils {
    /** Lays the content out under a transparent status bar. */
    @JvmStatic
    fun setTransparentStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * A white status bar with dark icons.
     */
    @JvmStatic
    fun setStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        window.statusBarColor = Color.WHITE
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Light status bar icons, for a dark status bar. */
    @JvmStatic
    fun lightStatusBar(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /** The status bar's height in pixels, from the system dimension status_bar_height. */
    @JvmStatic
    fun getStatusBarHeight(activity: Activity?): Int {
        val res = activity?.resources ?: return 0
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
