package unnamed

import android.view.View

/** The bindings' layout sizes, in dp: width and height, or side for both; 0 leaves a size as laid out. */
object ViewLayoutHelper {
    @JvmStatic
    fun setSize(view: View, width: Int, height: Int, side: Int) {
        val params = view.layoutParams ?: return
        (if (side > 0) side else width).takeIf { it > 0 }?.let { params.width = DimenUtils.dp(it) }
        (if (side > 0) side else height).takeIf { it > 0 }?.let { params.height = DimenUtils.dp(it) }
        view.layoutParams = params
    }
}
