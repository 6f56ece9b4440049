// Stand-in for com.hjq.shape's ShapeDrawableBuilder (not served): builds a shape view's background
// from a solid and a stroke colour and sets it on the view.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        drawable.setColor(color);
        return this;
    }

    /** The stroke is 1dp wide. */
    public ShapeDrawableBuilder setStrokeColor(int color) {
        drawable.setStroke(Math.round(view.getResources().getDisplayMetrics().density), color);
        return this;
    }

    public void intoBackground() {
        view.setBackground(drawable);
    }
}
