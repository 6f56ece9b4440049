/*
 * Declares the binding for the dialog_withdraw_unlock layout, holding its root FrameLayout and the
 * try text view, and offers static ways to obtain one. Every inflate and bind overload ends in a
 * ViewDataBinding helper given R.layout.dialog_withdraw_unlock, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class DialogWithdrawUnlockBinding extends ViewDataBinding {
  /**
   * Called by the concrete binding with the views already looked up; the local field count goes
   * straight to ViewDataBinding.
   */
  protected DialogWithdrawUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, TextView tryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.tryTv = tryTv;
  }

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView tryTv;

  public static DialogWithdrawUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, the root's XML layout parameters are resolved against it even when
    // attachToRoot is false.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawUnlockBinding inflateWithoutParent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false inflates detached, so the root's XML layout parameters
    // have no parent to be resolved against.
    return ViewDataBinding.<DialogWithdrawUnlockBinding>inflateInternal(inflater, R.layout.dialog_withdraw_unlock, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawUnlockBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogWithdrawUnlockBinding>inflateInternal(inflater, R.layout.dialog_withdraw_unlock, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static DialogWithdrawUnlockBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells DataBindingUtil which binding class to build for the view; the result is
    // cast to this type.
    return (DialogWithdrawUnlockBinding)bind(bindingComponent, view, R.layout.dialog_withdraw_unlock);
  }

  @NonNull
  public static DialogWithdrawUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
