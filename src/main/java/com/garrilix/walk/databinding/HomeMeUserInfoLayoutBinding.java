/*
 * Binds the home_me_user_info_layout resource. The constructor receives the layout's views,
 * including the avatar, name, counters, marquee and buttons, but stores only four labels as public
 * fields: title, detail, withdraw and claim. Static factories inflate the layout or bind an
 * existing view. Each one calls a ViewDataBinding helper with this layout's id, and the default
 * component is used when none is passed. The subclass fills the constructor from its mapped view
 * array, in parameter order.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;
import com.garrilix.walk.widget.NumberTextView;
import com.garrilix.walk.widget.RoundedImageView;
import com.garrilix.walk.widget.XMarqueeView;

public abstract class HomeMeUserInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView detailTextView;
    @NonNull
    public final TextView withdrawTextView;
    @NonNull
    public final TextView claimTextView;

    /**
     * Takes 18 views in the order the subclass casts its array slots. Some views in the layout,
     * such as the root and a few labels, are not parameters here; the subclass keeps those itself.
     */
    protected HomeMeUserInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTextView
        , TextView detailTextView
        , TextView withdrawTextView
        , TextView city
        , LinearLayout goldLay
        , ImageView homeMeSetIv
        , FrameLayout marqueeLay
        , TextView moneyRmb
        , NumberTextView myCoin
        , LinearLayout rightLay
        , TextView shareBtn
        , TextView signInTime
        , TextView claimTextView
        , NumberTextView totalStep
        , NumberTextView totalWithdrawal
        , RoundedImageView userAvatar
        , TextView userName
        , XMarqueeView xMarqueeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.detailTextView = detailTextView;
        this.withdrawTextView = withdrawTextView;
        this.claimTextView = claimTextView;
    }

    /**
     * The view must come from this layout, or the cast in the two-argument bind fails.
     */
    public static HomeMeUserInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is false, root only supplies layout parameters and may be null.
     */
    @NonNull
    public static HomeMeUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMeUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and false, so the returned tree stands alone.
        return ViewDataBinding.<HomeMeUserInfoLayoutBinding>inflateInternal(inflater, R.layout.home_me_user_info_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static HomeMeUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both the public and the deprecated inflate paths end here, with the layout id fixed.
        return ViewDataBinding.<HomeMeUserInfoLayoutBinding>inflateInternal(inflater, R.layout.home_me_user_info_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static HomeMeUserInfoLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes that ViewDataBinding.bind returns the binding type for
        // home_me_user_info_layout, which holds only for views from that layout.
        return (HomeMeUserInfoLayoutBinding)bind(component, view, R.layout.home_me_user_info_layout);
    }

    @NonNull
    public static HomeMeUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
