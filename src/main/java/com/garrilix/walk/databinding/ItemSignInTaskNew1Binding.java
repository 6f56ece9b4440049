/*
 * Abstract binding for the item_sign_in_task_new_1 layout, extending androidx ViewDataBinding. The
 * static bind and inflate methods pass DataBindingUtil's default component on and finish in the
 * base class's bind or inflateInternal with R.layout.item_sign_in_task_new_1, casting the result
 * to this type. A concrete subtype supplies the views, and maxRewardText is the only one callers
 * can reach through a field.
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

public abstract class ItemSignInTaskNew1Binding extends ViewDataBinding {
    /**
     * Final and set in the constructor; its text is filled in by the concrete binding.
     */
    @NonNull
    public final ShapeTextView maxRewardText;

    /**
     * Only maxRewardText, the first view argument, is kept; the component, root and field count go
     * to ViewDataBinding.
     */
    protected ItemSignInTaskNew1Binding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView maxRewardText, ConstraintLayout itemLay, TextView signDayTv, ImageView signStatusIv, TextView signStatusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maxRewardText = maxRewardText;
    }
    /**
     * Expects a view inflated from item_sign_in_task_new_1, as bindWithComponent casts the result
     * to this type.
     */
    public static ItemSignInTaskNew1Binding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSignInTaskNew1Binding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemSignInTaskNew1Binding)bind(component, view, R.layout.item_sign_in_task_new_1);
    }

    @NonNull
    public static ItemSignInTaskNew1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSignInTaskNew1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSignInTaskNew1Binding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSignInTaskNew1Binding)inflateInternal(inflater, R.layout.item_sign_in_task_new_1, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSignInTaskNew1Binding inflateWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSignInTaskNew1Binding)inflateInternal(inflater, R.layout.item_sign_in_task_new_1,null, false, component);
    }
}
