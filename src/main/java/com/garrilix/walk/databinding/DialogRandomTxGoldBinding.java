/*
 * Abstract binding type for the dialog_random_tx_gold layout, exposing the one text view callers
 * use. Its static inflate and bind overloads all resolve to that layout, and the shorter ones
 * supply the default binding component.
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

import com.garrilix.walk.R;

public abstract class DialogRandomTxGoldBinding extends ViewDataBinding {
    @NonNull
    public final TextView tixianText;

    /**
     * Receives every view slot the generated subclass pulls out, but only tixianText is stored as
     * a field.
     */
    protected DialogRandomTxGoldBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv, ImageView dialogBg, ImageView openIv, TextView tixianText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tixianText = tixianText;
    }
    @NonNull
    public static DialogRandomTxGoldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, by way of the deprecated overload with
        // the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRandomTxGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRandomTxGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout id and returns the binding the data binding
        // library creates for it; the cast holds only while that layout maps to this type.
        return (DialogRandomTxGoldBinding)inflateInternal( inflater, R.layout.dialog_random_tx_gold, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogRandomTxGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (DialogRandomTxGoldBinding)inflateInternal( inflater, R.layout.dialog_random_tx_gold, parent, attachToParent, bindingComponent);
    }
    /**
     * Expects the root view of dialog_random_tx_gold and fills in the default binding component.
     */
    public static DialogRandomTxGoldBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRandomTxGoldBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogRandomTxGoldBinding)bind( bindingComponent, view, R.layout.dialog_random_tx_gold);
    }
}
