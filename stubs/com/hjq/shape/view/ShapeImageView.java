// Stand-in for com.hjq.shape's ShapeImageView (not served): the plain view, without the shape attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeImageView extends androidx.appcompat.widget.AppCompatImageView {
    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
