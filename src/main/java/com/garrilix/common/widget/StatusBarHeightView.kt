/*
 * Takes its height from the system status bar dimension and keeps the width the parent gives.
 */
package com.garrilix.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A bar as tall as the status bar, for pages drawn under it. */
class StatusBarHeightView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Without that resource the id is 0, so the view is measured 0 pixels tall.
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
