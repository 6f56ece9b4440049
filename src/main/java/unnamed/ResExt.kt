/*
 * Small resource extensions. dpToPx rounds to whole pixels before converting to Float, and
 * string() reads from the application context.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.garrilix.common.app.App

/** This many dp in pixels. */
fun Int.dpToPx(): Float = DimenUtils.dpToPx(this).toFloat()

fun Context.getDrawableCompat(res: Int): Drawable? = ContextCompat.getDrawable(this, res)

/** The string resource's text. */
fun Int.string(): String = App.instance.getString(this)
