/*
 * Sets the top padding in pixels and keeps the other three sides as they are.
 */
package unnamed

import android.view.View

object TranslucentLayoutUtils {
    /** Pushes the view's content down by [top], e.g. below a transparent status bar. */
    @JvmStatic
    fun applyTopPadding(view: View, top: Int) {
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }
}
