/*
 * Replaces only the top padding; left, right and bottom keep their current values.
 */
package unnamed

import android.view.View

object PaddingHelper {
    /** Sets the view's top padding in pixels, e.g. to keep its content below the status bar. */
    @JvmStatic
    fun setTopPadding(view: View, top: Int) {
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }
}
