/*
 * Sets a view's layout height in raw pixels, with no dp conversion.
 */
package unnamed

import android.view.View

object ViewSizeUtils {
    /** Sets the view's layout height in pixels. */
    @JvmStatic
    fun setHeight(view: View, height: Int) {
        view.layoutParams = view.layoutParams.apply { this.height = height }
    }
}
