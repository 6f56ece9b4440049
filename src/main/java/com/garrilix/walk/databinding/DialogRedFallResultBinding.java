/*
 * Abstract binding type for the dialog_red_fall_result layout, exposing a confirm button, a
 * background image and four text views to callers. Its constructor copies those six views from the
 * arguments its subclass supplies. Every static inflate or bind overload resolves to this layout,
 * and the shorter ones supply the default binding component.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.walk.R;

public abstract class DialogRedFallResultBinding extends ViewDataBinding {
    /**
     * Typed as ShapeTextView, so callers get the shape-styled text view directly, without a cast.
     */
    @NonNull
    public final ShapeTextView confirmBtn;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView actionText;

    /**
     * Eight views come in, in the order the subclass casts them from its slots; the assignments
     * below store the six that are exposed.
     */
    protected DialogRedFallResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView confirmBtn, ImageView bgIv, TextView titleText, TextView subtitleText, TextView tipText, ShapeTextView stripeProgressBar, ImageView layerGuideFinger, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.bgIv = bgIv;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tipText = tipText;
        this.actionText = actionText;
    }
    @NonNull
    public static DialogRedFallResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRedFallResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRedFallResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (DialogRedFallResultBinding) inflateInternal( inflater, R.layout.dialog_red_fall_result, null,
        false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogRedFallResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the root is added to parent; the binding is returned in
        // either case.
        return (DialogRedFallResultBinding) inflateInternal( inflater, R.layout.dialog_red_fall_result,
        parent, attachToParent, bindingComponent);
    }
    /**
     * Expects the root view of dialog_red_fall_result and fills in the default binding component.
     */
    public static DialogRedFallResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRedFallResultBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (DialogRedFallResultBinding) bind(bindingComponent, view,
        R.layout.dialog_red_fall_result);
    }
}
