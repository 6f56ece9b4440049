/*
 * Abstract binding for the item_nine_lottery_grid layout, built on androidx ViewDataBinding. Each
 * factory passes DataBindingUtil's default component on and ends in the base class's bind or
 * inflateInternal with R.layout.item_nine_lottery_grid, then casts the result to this type. The
 * concrete subtype supplies the views and fills in priceText. priceText is the only view exposed
 * to callers.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.walk.R;

public abstract class ItemNineLotteryGridBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and final, so callers can hold on to it for the life of the
     * binding.
     */
    @NonNull
    public final TextView priceText;

    /**
     * Hands the component, root and local field count to ViewDataBinding; priceText is the one
     * view argument stored here.
     */
    protected ItemNineLotteryGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView centerIv, ShapeConstraintLayout commonLayout, View itemContentBg, TextView priceText, ImageView topIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
    }
    /**
     * The cast in bindWithComponent assumes the view was inflated from item_nine_lottery_grid.
     */
    public static ItemNineLotteryGridBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNineLotteryGridBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemNineLotteryGridBinding)bind(component, view, R.layout.item_nine_lottery_grid);
    }

    @NonNull
    public static ItemNineLotteryGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNineLotteryGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNineLotteryGridBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNineLotteryGridBinding)inflateInternal(inflater, R.layout.item_nine_lottery_grid, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemNineLotteryGridBinding inflateWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNineLotteryGridBinding)inflateInternal(inflater, R.layout.item_nine_lottery_grid,null, false, component);
    }
}
