/*
 * Applies sizes and margins in dp to a view's existing layout params, then reassigns the params so
 * the view lays out again. A view with no params, or without margin params, is left untouched.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/** The bindings' layout sizes and margins, in dp: width and height, or side for both; 0 leaves a size as laid out. */
object ViewLayoutHelper {
    @JvmStatic
    fun setSize(view: View, width: Int, height: Int, side: Int) {
        // A positive side overrides both sizes. For example, (10, 20, 30) sets width and height to
        // dp(30), while (0, 40, 0) keeps the width and sets the height to dp(40).
        val params = view.layoutParams ?: return
        (if (side > 0) side else width).takeIf { it > 0 }?.let { params.width = DimenUtils.dp(it) }
        (if (side > 0) side else height).takeIf { it > 0 }?.let { params.height = DimenUtils.dp(it) }
        view.layoutParams = params
    }

    @JvmStatic
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(DimenUtils.dp(left), DimenUtils.dp(top), DimenUtils.dp(right), DimenUtils.dp(bottom))
        view.layoutParams = params
    }
}
