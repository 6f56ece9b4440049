/*
 * Declares the binding for the exit_red_dialog_layout layout, exposing the actionTv, titleTv and
 * descTv views as public fields. Static inflate and bind overloads all end in a ViewDataBinding
 * helper given R.layout.exit_red_dialog_layout; the short forms fill in DataBindingUtil's default
 * component and, for inflate(inflater), a null parent.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.walk.R;

public abstract class ExitRedDialogLayoutBinding extends ViewDataBinding {
  /**
   * Receives nine looked-up views from the concrete binding in this parameter order; actionTv
   * keeps its ShapeTextView type for callers.
   */
  protected ExitRedDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout4, TextView tvExitEarnedDesc, RelativeLayout vpRedEnvelope,
      TextView tvTaskFirstContent, FrameLayout containerFl, ShapeTextView actionTv,
      TextView titleTv, TextView descTv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTv = actionTv;
    this.titleTv = titleTv;
    this.descTv = descTv;
  }

  @NonNull
  public final ShapeTextView actionTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView descTv;

  public static ExitRedDialogLayoutBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument bind below does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExitRedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExitRedDialogLayoutBinding inflateWithoutParent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so root layout parameters from XML are left
    // unresolved.
    return ViewDataBinding.<ExitRedDialogLayoutBinding>inflateInternal(inflater, R.layout.exit_red_dialog_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ExitRedDialogLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ExitRedDialogLayoutBinding>inflateInternal(inflater, R.layout.exit_red_dialog_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ExitRedDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding DataBindingUtil builds for the view, and the result is
    // cast to this type.
    return (ExitRedDialogLayoutBinding)bind(bindingComponent, view, R.layout.exit_red_dialog_layout);
  }

  @NonNull
  public static ExitRedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflateWithoutParent with the default component.
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
