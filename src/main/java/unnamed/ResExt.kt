package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** This many dp in pixels. */
fun Int.dpToPx(): Float = DimenUtils.dpToPx(this).toFloat()

fun Context.getDrawableCompat(res: Int): Drawable? = ContextCompat.getDrawable(this, res)
