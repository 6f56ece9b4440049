package unnamed

import android.content.res.Resources

object DimenUtils {
    /** [dp] in pixels of this screen, rounded. */
    @JvmStatic
    fun dp(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
