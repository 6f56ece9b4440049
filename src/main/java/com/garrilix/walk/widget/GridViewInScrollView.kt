/*
 * Overrides only how the grid measures its height.
 */
package com.garrilix.walk.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/** A grid inside a scroll view: measured with all its rows, so the scroll view scrolls it. */
class GridViewInScrollView(context: Context, attrs: AttributeSet? = null) : GridView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST with a huge size lets GridView measure every row, and the shift by 2 keeps the
        // size clear of MeasureSpec's two mode bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
