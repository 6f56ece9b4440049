/*
 * Declares typed access to the dialog_bai_money_over layout. It exposes four views as final fields
 * and one bindable click-listener variable, plus static entry points that inflate the layout or
 * attach to a view that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and passes the default
 * component when the caller gives none. The concrete subclass supplies setDialog and decides which
 * inflated views fill these fields.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;
import com.ralrolio.common_business.redenveloprain.dialog.BaiMoneyOverDialog;
import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class DialogBaiMoneyOverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Listener held for the concrete subclass; only setDialog writes it, and it may stay null.
   */
  @Bindable
  protected BaiMoneyOverDialog.OnDialogClickListener dialog;

  /**
   * The scl_main view is accepted here but not kept, so callers can reach only the four views
   * stored below.
   */
  protected DialogBaiMoneyOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdContainer, ShapeConstraintLayout scl_main, AppCompatTextView tvOpen,
      AppCompatTextView tvCountDown, AppCompatTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.tvOpen = tvOpen;
    this.tvCountDown = tvCountDown;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setDialog(@Nullable BaiMoneyOverDialog.OnDialogClickListener dialog);

  @NonNull
  public static DialogBaiMoneyOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBaiMoneyOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaiMoneyOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBaiMoneyOverBinding>inflateInternal(inflater, R.layout.dialog_bai_money_over, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBaiMoneyOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated root comes back unattached.
    return ViewDataBinding.<DialogBaiMoneyOverBinding>inflateInternal(inflater, R.layout.dialog_bai_money_over, null, false, component);
  }

  public static DialogBaiMoneyOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaiMoneyOverBinding bind(@NonNull View view, @Nullable Object component) {
    // Argument order differs from the public overload: the component comes first, then the view
    // and the layout id, and the result is cast to this type.
    return (DialogBaiMoneyOverBinding)bind(component, view, R.layout.dialog_bai_money_over);
  }
}
