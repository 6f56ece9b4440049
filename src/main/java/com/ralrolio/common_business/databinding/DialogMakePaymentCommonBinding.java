/*
 * Gives typed access to the dialog_make_payment_common layout, keeping only tvObtained as a public
 * field, and provides static inflate and bind helpers for it. Overloads that lack a component
 * supply the default one and delegate, so every route ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id. The subclass decides which inflated view becomes tvObtained.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrolio.common_business.R;
import com.ralrolio.common_business.redenveloprain.view.NumberFlipView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogMakePaymentCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvObtained;

  /**
   * Fourteen views are passed in, yet only tvObtained is kept; the rest, including the amount flip
   * view and the ad container, are not reachable through this type.
   */
  protected DialogMakePaymentCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainerFly, View bottomLine, ImageView closeIv,
      ConstraintLayout contentLay, TextView descTv, LottieAnimationView guideAnim,
      NumberFlipView layAmountTv, ShapeImageView layTitleBgIv, ImageView layTitleIv,
      TextView tvObtained, ShapeTextView openIv, ShapeConstraintLayout subContentLay,
      ImageView titleView, ImageView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvObtained = tvObtained;
  }

  @NonNull
  public static DialogMakePaymentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then reaches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMakePaymentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMakePaymentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMakePaymentCommonBinding>inflateInternal(inflater, R.layout.dialog_make_payment_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMakePaymentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot return the root detached.
    return ViewDataBinding.<DialogMakePaymentCommonBinding>inflateInternal(inflater, R.layout.dialog_make_payment_common, null, false, component);
  }

  public static DialogMakePaymentCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMakePaymentCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first in the inherited bind, and the result is cast to this type.
    return (DialogMakePaymentCommonBinding)bind(component, view, R.layout.dialog_make_payment_common);
  }
}
