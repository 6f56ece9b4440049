/*
 * Every overload goes through dp(Float), which scales by the system display density and adds 0.5
 * before truncating; at density 2.75, 10 dp gives 27.5 + 0.5 = 28 pixels.
 */
package unnamed

import android.content.res.Resources

/** dp to pixels. */
object DimenUtils {
    /** [dp] in pixels of this screen, rounded. */
    @JvmStatic
    fun dp(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp(dp: Int): Int = dp(dp.toFloat())

    @JvmStatic
    fun dp2px(dp: Float): Int = dp(dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = dp(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp(dp.toFloat())
}
