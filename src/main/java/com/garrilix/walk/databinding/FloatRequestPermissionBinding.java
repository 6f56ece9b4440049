/*
 * Abstract binding for the float_request_permission layout that exposes only titleText. Each of
 * its static bind and inflate overloads ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. When the caller gives no component, the overloads fill in DataBindingUtil's default
 * component.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class FloatRequestPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Receives five views in slot order from a subclass, but only titleText is kept as a field.
   */
  protected FloatRequestPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ImageView closeIv, TextView titleText, RelativeLayout dialogLay,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public static FloatRequestPermissionBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet the non-deprecated overloads route here; root and attachToRoot go to
    // the inflater unchanged.
    return ViewDataBinding.<FloatRequestPermissionBinding>inflateInternal(inflater, R.layout.float_request_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FloatRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back unattached.
    return ViewDataBinding.<FloatRequestPermissionBinding>inflateInternal(inflater, R.layout.float_request_permission, null, false, component);
  }

  @Deprecated
  public static FloatRequestPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for the view belonging to this layout.
    return (FloatRequestPermissionBinding)bind(component, view, R.layout.float_request_permission);
  }
}
