/*
 * getItemOffsets reserves the gap under each item, and onDraw paints a band into that same gap
 * under each visible child. Both skip the last adapter position unless includeEdge is set. The two
 * tests must stay alike; otherwise paint would land where no space was reserved, or space would be
 * left unpainted.
 */
package com.garrilix.common.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] pixels below each item of a vertical list (below the last one too only with
 * [includeEdge]) and fills that space with [color], inset [padding] pixels on both sides.
 */
class LinearSpacingItemDecoration(
    private val spacing: Int,
    color: Int,
    private val includeEdge: Boolean,
    private val padding: Int
) : RecyclerView.ItemDecoration() {
    /**
     * color is only a constructor parameter; it is copied into the paint once.
     */
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Example: with 5 items, the last is position 4, and 4 < 4 fails, so it gets no gap. A
        // view being removed reports NO_POSITION (-1) and usually still gets the gap.
        if (includeEdge || position < state.itemCount - 1) outRect.bottom = spacing
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // The same test as in getItemOffsets, inverted, so a band is drawn exactly where a gap
            // was reserved.
            if (!includeEdge && position >= state.itemCount - 1) continue
            // The band starts at the child's bottom edge and is spacing pixels tall, which covers
            // the offset getItemOffsets added.
            val top = child.bottom.toFloat()
            // The horizontal span is the parent's padding plus padding on each side. For example,
            // width 1080, no parent padding and padding 32 draw from 32 to 1048.
            c.drawRect(
                (parent.paddingLeft + padding).toFloat(), top,
                (parent.width - parent.paddingRight - padding).toFloat(), top + spacing, paint
            )
        }
    }
}
