/*
 * Binding adapters that set a view's enabled state, its visibility, and a text view's bold style.
 */
package unnamed

import android.view.View
import android.widget.TextView

/** The bindings' view adapters. */
object ViewUtils {
    @JvmStatic
    fun setViewEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /** Shows the view, or takes it out of the layout (gone). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Sets the text bold or plain. */
    @JvmStatic
    fun applyTextStyle(view: TextView, bold: Boolean) {
        // Fake bold changes only the paint, so the view is invalidated to redraw with it.
        view.paint.isFakeBoldText = bold
        view.invalidate()
    }
}
