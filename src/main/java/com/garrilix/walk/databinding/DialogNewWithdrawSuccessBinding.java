/*
 * Declares the binding for R.layout.dialog_new_withdraw_success. Nine views are exposed as public
 * fields, and a click handler of type NewWithdrawSuccessDialog.WithdrawSuccessHandler is held as a
 * bindable property. Static inflate and bind methods create or attach the binding through
 * ViewDataBinding, using the default component unless one is passed, and a subclass supplies
 * setClickHandler.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;
import com.garrilix.walk.dialog.NewWithdrawSuccessDialog;

public abstract class DialogNewWithdrawSuccessBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final AppCompatImageView ivTopDecor;
    @NonNull
    public final AppCompatImageView ivCoin;
    @NonNull
    public final AppCompatImageView ivBottomDecor;
    @NonNull
    public final AppCompatImageView ivCloseBtn;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvAmount;
    @NonNull
    public final AppCompatTextView tvTip;
    @NonNull
    public final AppCompatTextView tvConfirm;
    @Bindable
    protected NewWithdrawSuccessDialog.WithdrawSuccessHandler clickHandler;
    /**
     * Stores each view in the field of the same name. A subclass must pass the views in this
     * parameter order.
     */
    protected DialogNewWithdrawSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, AppCompatImageView ivTopDecor, AppCompatImageView ivCoin, AppCompatImageView ivBottomDecor, AppCompatImageView ivCloseBtn, AppCompatTextView tvTitle, AppCompatTextView tvAmount, AppCompatTextView tvTip, AppCompatTextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivTopDecor = ivTopDecor;
        this.ivCoin = ivCoin;
        this.ivBottomDecor = ivBottomDecor;
        this.ivCloseBtn = ivCloseBtn;
        this.tvTitle = tvTitle;
        this.tvAmount = tvAmount;
        this.tvTip = tvTip;
        this.tvConfirm = tvConfirm;
    }
    public abstract void setClickHandler(@Nullable NewWithdrawSuccessDialog.WithdrawSuccessHandler newUserDialogListener);
    @NonNull
    public static DialogNewWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component. When
        // attachToRoot is false, the caller adds the returned root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNewWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogNewWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogNewWithdrawSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_withdraw_success, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogNewWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here with the same layout id. The cast relies on that layout
        // mapping to this binding class.
        return (DialogNewWithdrawSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_withdraw_success, root, attachToRoot, bindingComponent);
    }
    public static DialogNewWithdrawSuccessBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNewWithdrawSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogNewWithdrawSuccessBinding)bind(bindingComponent, view, R.layout.dialog_new_withdraw_success);
    }
}
