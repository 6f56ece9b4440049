// Stand-in for com.hjq.shape's ShapeRecyclerView (not served): the plain view, without the shape attributes.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public ShapeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
