/*
 * Declares the binding for the dialog_yun_dong_red layout, exposing the lingquTv and hongbaoTv
 * text views, and funnels every static inflate or bind overload into a ViewDataBinding helper with
 * R.layout.dialog_yun_dong_red. Overloads without a component argument pass DataBindingUtil's
 * default component, so the two paths differ only in who supplies it.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class DialogYunDongRedBinding extends ViewDataBinding {
  /**
   * Views arrive already looked up from the concrete binding; the two text views are stored for
   * callers.
   */
  protected DialogYunDongRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnIv, TextView closeCountDownTv, ImageView closeIv, TextView lingquTv,
      RelativeLayout dialogLay, TextView hongbaoTv, FrameLayout ttExpressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lingquTv = lingquTv;
    this.hongbaoTv = hongbaoTv;
  }

  @NonNull
  public final TextView lingquTv;

  @NonNull
  public final TextView hongbaoTv;

  public static DialogYunDongRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogYunDongRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as inflateWithParent with the default component; attachToRoot true adds the inflated
    // root to the given parent.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYunDongRedBinding inflateWithoutParent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false attach: the view comes back detached and its root layout parameters
    // stay unresolved.
    return ViewDataBinding.<DialogYunDongRedBinding>inflateInternal(inflater, R.layout.dialog_yun_dong_red, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogYunDongRedBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogYunDongRedBinding>inflateInternal(inflater, R.layout.dialog_yun_dong_red, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static DialogYunDongRedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the concrete binding DataBindingUtil builds for the view; the result
    // is cast to this type.
    return (DialogYunDongRedBinding)bind(bindingComponent, view, R.layout.dialog_yun_dong_red);
  }

  @NonNull
  public static DialogYunDongRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
