/*
 * Abstract binding for the dialog_red_home layout. It exposes three ImageView fields and a set of
 * static entry points, and all of those entry points resolve through ViewDataBinding against
 * R.layout.dialog_red_home, so the framework picks the concrete class. The two non-deprecated
 * factories route through the deprecated component-taking ones, supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class DialogRedHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;

    /**
     * _localFieldCount is the number of observable fields that ViewDataBinding allocates listeners
     * for; DialogRedHomeBindingImpl passes 0. The view order here must match that subclass's super
     * call.
     */
    protected DialogRedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIv
        , ImageView ivLeft
        , ImageView ivRight
        , ImageView redReadyTopIv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
    }

    /**
     * Expects a view inflated from dialog_red_home, because the lookup is keyed by that layout id.
     */
    public static DialogRedHomeBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRedHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        return inflateWithComponentAndParent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedHomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToParent false, the root's layout_ attributes are not
        // resolved against any container until the caller adds the view.
        return (DialogRedHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_red_home, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogRedHomeBinding inflateWithComponentAndParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflated root is added to container. The returned
        // binding still wraps the inflated layout's root.
        return (DialogRedHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_red_home, container, attachToParent, component);
    }

    @Deprecated
    public static DialogRedHomeBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (DialogRedHomeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_red_home);
    }

    @NonNull
    public static DialogRedHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same result as inflate(inflater, null, false), but it goes through inflateWithComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
