/*
 * Declares the binding type for the layer_guide_finger layout. Callers get an instance from
 * inflate, which inflates that layout, or from bind, which wraps a view that is already inflated;
 * both routes pass the layout id to the data binding library, which builds the concrete subclass.
 * Each overload without a component argument fills in the default binding component and forwards
 * to its deprecated counterpart.
 */
package com.garrilix.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common_ui.R;

/**
 * Abstract because the subclass registered for this layout supplies the binding logic, and
 * instances come only from the static factories below.
 */
public abstract class LayerGuideFingerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Only a subclass calls this, passing the views it found in the inflated layout; actionButton
   * and container are kept in the public final fields.
   */
  protected LayerGuideFingerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomPosition, ShapeTextView actionButton, ConstraintLayout container,
      LottieAnimationView guideFingerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
  }

  @NonNull
  public static LayerGuideFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that never set one get the same behaviour as
    // the deprecated overload given null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayerGuideFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it, as LayoutInflater does.
    return ViewDataBinding.<LayerGuideFingerBinding>inflateInternal(inflater, R.layout.layer_guide_finger, root, attachToRoot, component);
  }

  @NonNull
  public static LayerGuideFingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayerGuideFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root has no parent layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<LayerGuideFingerBinding>inflateInternal(inflater, R.layout.layer_guide_finger, null, false, component);
  }

  public static LayerGuideFingerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerGuideFingerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding registered for this layout id.
    return (LayerGuideFingerBinding)bind(component, view, R.layout.layer_guide_finger);
  }
}
