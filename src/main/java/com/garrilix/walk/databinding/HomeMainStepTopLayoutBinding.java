/*
 * Binds the home_main_step_top_layout resource. The constructor takes every view of the layout
 * that has a tag or an id, but stores only six as public fields: the root, the lucky label, three
 * gold labels and the withdraw label. Static factories inflate the layout or bind an existing
 * view. Each one reaches a ViewDataBinding helper with this layout's id, and the default component
 * is used when no component is given. The subclass reads the views from an array slot by slot and
 * passes them here in parameter order.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.widget.StatusBarHeightView;
import com.garrilix.common.widget.TuiAAdView;
import com.garrilix.walk.R;

public abstract class HomeMainStepTopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView luckyTextView;
    @NonNull
    public final RelativeLayout taskRootLayout;
    @NonNull
    public final TextView leftTopGoldTextView;
    @NonNull
    public final TextView leftBottomGoldTextView;
    @NonNull
    public final TextView rightTopGoldTextView;
    @NonNull
    public final TextView withdrawTextView;

    /**
     * Receives 26 views, in exactly the order the subclass casts its array slots. Changing the
     * parameter order without changing the subclass would give a view to the wrong parameter or
     * fail a cast.
     */
    protected HomeMainStepTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView chargeImageView
        , ImageView chbImageView
        , TextView clickGetGoldTextView
        , TextView countDownImageView1
        , RelativeLayout countDownLay1
        , TextView luckyTextView
        , CountdownView countDownView1
        , ShapeTextView feedbackTv
        , TextView helpTextView
        , RelativeLayout taskRootLayout
        , ImageView qdImageView
        , TextView stepCountTextView
        , FrameLayout stepLayout
        , TuiAAdView taAd
        , TextView taskGoldLeftBottomTextView
        , TextView taskGoldLeftTopTextView
        , TextView taskGoldRightTopTextView
        , RelativeLayout taskLayLeftBottomLayout
        , RelativeLayout taskLayLeftTopLayout
        , RelativeLayout taskLayRightTopLayout
        , TextView leftTopGoldTextView
        , TextView leftBottomGoldTextView
        , TextView rightTopGoldTextView
        , StatusBarHeightView topBarLayout
        , TextView userGoldTextView
        , TextView withdrawTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.luckyTextView = luckyTextView;
        this.taskRootLayout = taskRootLayout;
        this.leftTopGoldTextView = leftTopGoldTextView;
        this.leftBottomGoldTextView = leftBottomGoldTextView;
        this.rightTopGoldTextView = rightTopGoldTextView;
        this.withdrawTextView = withdrawTextView;
    }

    /**
     * The view must come from this layout, or the cast inside the two-argument bind fails.
     */
    public static HomeMainStepTopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is false, root only lends layout parameters and can be null.
     */
    @NonNull
    public static HomeMainStepTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMainStepTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the returned tree is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<HomeMainStepTopLayoutBinding>inflateInternal(inflater, R.layout.home_main_step_top_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static HomeMainStepTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both the public and the deprecated overloads end here, with the layout id fixed to
        // home_main_step_top_layout.
        return ViewDataBinding.<HomeMainStepTopLayoutBinding>inflateInternal(inflater, R.layout.home_main_step_top_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static HomeMainStepTopLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Relies on ViewDataBinding.bind to find or build the binding for the given view. The cast
        // assumes the view belongs to this layout.
        return (HomeMainStepTopLayoutBinding)bind(component, view, R.layout.home_main_step_top_layout);
    }

    @NonNull
    public static HomeMainStepTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
