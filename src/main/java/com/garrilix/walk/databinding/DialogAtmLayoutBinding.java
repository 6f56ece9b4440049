/*
 * Declares the view holder for the dialog_atm_layout layout. The constructor receives three Lottie
 * animation views, their RelativeLayout container and two text views, and keeps only the two texts
 * as public fields. The static inflate and bind methods resolve to the same layout id, filling in
 * the default binding component when the caller gives none.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.walk.R;

public abstract class DialogAtmLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * A subclass must pass the views in this exact order, with the two text views last.
   */
  protected DialogAtmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LottieAnimationView animationView2,
      LottieAnimationView animationView3, RelativeLayout animationViewLay, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static DialogAtmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAtmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAtmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<DialogAtmLayoutBinding>inflateInternal(inflater, R.layout.dialog_atm_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAtmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view with no parent.
    return ViewDataBinding.<DialogAtmLayoutBinding>inflateInternal(inflater, R.layout.dialog_atm_layout, null, false, component);
  }

  public static DialogAtmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAtmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from dialog_atm_layout.
    return (DialogAtmLayoutBinding)bind(component, view, R.layout.dialog_atm_layout);
  }
}
