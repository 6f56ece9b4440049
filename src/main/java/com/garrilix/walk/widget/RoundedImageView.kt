/*
 * Clips the image to an oval fitted to the view's bounds by way of its outline.
 */
package com.garrilix.walk.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An image view clipped to a round shape (the user's avatar). */
class RoundedImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            // Recomputed from the current size whenever the outline is asked for, so a non-square
            // view gets an ellipse.
            override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
        }
        // Without clipping, the outline would only shape the shadow, not the drawing.
        clipToOutline = true
    }
}
