/*
 * Declares the view holder for the dialog_animation_gold layout. It exposes only the amount text,
 * although the constructor also receives an animation view and an index view. The inflate and bind
 * helpers all call ViewDataBinding with that layout id, adding the default component when none is
 * given.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.walk.R;

public abstract class DialogAnimationGoldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amountText;

  /**
   * Order is animation view, index view, amount text; the subclass passes bindings[3], [2] and [1]
   * in that order.
   */
  protected DialogAnimationGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, View indexView, AppCompatTextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
  }

  @NonNull
  public static DialogAnimationGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnimationGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnimationGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<DialogAnimationGoldBinding>inflateInternal(inflater, R.layout.dialog_animation_gold, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAnimationGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a parentless view.
    return ViewDataBinding.<DialogAnimationGoldBinding>inflateInternal(inflater, R.layout.dialog_animation_gold, null, false, component);
  }

  public static DialogAnimationGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnimationGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from dialog_animation_gold.
    return (DialogAnimationGoldBinding)bind(component, view, R.layout.dialog_animation_gold);
  }
}
