// Stand-in for com.hjq.shape's ShapeFrameLayout (not served): the plain view, without the shape attributes.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout {
    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
