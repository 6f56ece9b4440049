/*
 * Abstract binding for the item_sign_in_task_new_0 layout on top of androidx ViewDataBinding. The
 * bind and inflate entry points use DataBindingUtil's default component and end in the base
 * class's bind or inflateInternal with R.layout.item_sign_in_task_new_0, casting the result to
 * this type. The concrete subtype locates the views and fills in maxRewardText, the only view
 * exposed as a field.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.walk.R;

public abstract class ItemSignInTaskNew0Binding extends ViewDataBinding {
    /**
     * Set once in the constructor and final; the concrete binding writes its label.
     */
    @NonNull
    public final ShapeTextView maxRewardText;

    /**
     * maxRewardText is the first view argument and the only one stored; the rest of the call goes
     * to ViewDataBinding.
     */
    protected ItemSignInTaskNew0Binding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView maxRewardText, ConstraintLayout itemLay, TextView signDayTv, ImageView signStatusIv, TextView signStatusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maxRewardText = maxRewardText;
    }
    /**
     * Binds an existing view; the cast in bindWithComponent expects it to come from
     * item_sign_in_task_new_0.
     */
    public static ItemSignInTaskNew0Binding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSignInTaskNew0Binding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemSignInTaskNew0Binding)bind(component, view, R.layout.item_sign_in_task_new_0);
    }

    @NonNull
    public static ItemSignInTaskNew0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSignInTaskNew0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSignInTaskNew0Binding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSignInTaskNew0Binding)inflateInternal(inflater, R.layout.item_sign_in_task_new_0, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSignInTaskNew0Binding inflateWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSignInTaskNew0Binding)inflateInternal(inflater, R.layout.item_sign_in_task_new_0,null, false, component);
    }
}
