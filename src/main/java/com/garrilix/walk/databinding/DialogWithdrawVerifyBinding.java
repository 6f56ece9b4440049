/*
 * Declares the binding for the dialog_withdraw_verify layout, keeping its content text view and
 * root FrameLayout as public fields, and routes every static inflate or bind overload to a
 * ViewDataBinding helper with R.layout.dialog_withdraw_verify. Overloads lacking a component
 * argument use DataBindingUtil's default component.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class DialogWithdrawVerifyBinding extends ViewDataBinding {
  /**
   * Receives the looked-up views from the concrete binding in this parameter order; contentTv and
   * rootFrame are the ones exposed.
   */
  protected DialogWithdrawVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, ImageView ivImage, TextView title, TextView contentTv, Button verifyBtn,
      FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.rootFrame = rootFrame;
  }

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final FrameLayout rootFrame;

  public static DialogWithdrawVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with a parent lets the root's XML layout parameters be resolved against that
    // ViewGroup even when attachToRoot is false.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawVerifyBinding inflateWithoutParent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the layout inflates detached and its root layout parameters are not resolved.
    return ViewDataBinding.<DialogWithdrawVerifyBinding>inflateInternal(inflater, R.layout.dialog_withdraw_verify, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawVerifyBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogWithdrawVerifyBinding>inflateInternal(inflater, R.layout.dialog_withdraw_verify, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static DialogWithdrawVerifyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id makes DataBindingUtil build this layout's binding class for the given view,
    // and the result is cast to this type.
    return (DialogWithdrawVerifyBinding)bind(bindingComponent, view, R.layout.dialog_withdraw_verify);
  }

  @NonNull
  public static DialogWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
