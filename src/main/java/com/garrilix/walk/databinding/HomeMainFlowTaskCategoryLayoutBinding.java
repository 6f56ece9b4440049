/*
 * Binds the home_main_flow_task_category_layout resource, exposing its root and label views as
 * fields and offering static factories that either inflate the layout or bind a view inflated
 * elsewhere. Every factory ends in a ViewDataBinding helper that is given this layout's id. The
 * overloads without a component argument pass DataBindingUtil's default component. The subclass
 * that these helpers build supplies the views to the constructor.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class HomeMainFlowTaskCategoryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout categoryRootLayout;
    @NonNull
    public final TextView categoryTextView;

    /**
     * The subclass passes the views in this parameter order. Only the root and text views are
     * stored as public fields.
     */
    protected HomeMainFlowTaskCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView categoryIconView
        , RelativeLayout categoryRootLayout
        , TextView categoryTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRootLayout = categoryRootLayout;
        this.categoryTextView = categoryTextView;
    }

    /**
     * The view must have been inflated from this same layout, or the cast in the two-argument bind
     * fails.
     */
    public static HomeMainFlowTaskCategoryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true, the new tree is added to root. Otherwise root only supplies layout
     * parameters, and it may be null.
     */
    @NonNull
    public static HomeMainFlowTaskCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMainFlowTaskCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false are passed, so the tree comes back detached and without parent
        // layout parameters.
        return ViewDataBinding.<HomeMainFlowTaskCategoryLayoutBinding>inflateInternal(inflater, R.layout.home_main_flow_task_category_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static HomeMainFlowTaskCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeMainFlowTaskCategoryLayoutBinding>inflateInternal(inflater, R.layout.home_main_flow_task_category_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static HomeMainFlowTaskCategoryLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (HomeMainFlowTaskCategoryLayoutBinding)bind(component, view, R.layout.home_main_flow_task_category_layout);
    }

    @NonNull
    public static HomeMainFlowTaskCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
