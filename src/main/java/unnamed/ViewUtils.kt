package unnamed

import android.widget.TextView

/** The bindings' view adapters. */
object ViewUtils {
    /** Sets the text bold or plain. */
    @JvmStatic
    fun applyTextStyle(view: TextView, bold: Boolean) {
        view.paint.isFakeBoldText = bold
        view.invalidate()
    }
}
