/*
 * Gives typed access to the task-category row layout and supplies the inflate and bind entry
 * points that create that access. The constructor receives the icon, row and text views from a
 * subclass and keeps the row and text as public fields. Every inflate overload ends in
 * inflateInternal with the same layout resource. The bind overloads turn an already inflated view
 * of that layout into this type, and the overloads without a component pass DataBindingUtil's
 * default component.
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

public abstract class NewHomeMainFlowTaskCategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout categoryLayout;

  @NonNull
  public final TextView categoryText;

  /**
   * The categoryIcon argument is not stored, so this type exposes only the row and its text.
   */
  protected NewHomeMainFlowTaskCategoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView categoryIcon, RelativeLayout categoryLayout,
      TextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLayout = categoryLayout;
    this.categoryText = categoryText;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static NewHomeMainFlowTaskCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewHomeMainFlowTaskCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewHomeMainFlowTaskCategoryLayoutBinding>inflateInternal(inflater, R.layout.new_home_main_flow_task_category_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewHomeMainFlowTaskCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewHomeMainFlowTaskCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and without parent layout
    // parameters, for callers that add it themselves.
    return ViewDataBinding.<NewHomeMainFlowTaskCategoryLayoutBinding>inflateInternal(inflater, R.layout.new_home_main_flow_task_category_layout, null, false, component);
  }

  public static NewHomeMainFlowTaskCategoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewHomeMainFlowTaskCategoryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding is built, and the result is cast to this
    // type, so view must come from new_home_main_flow_task_category_layout.
    return (NewHomeMainFlowTaskCategoryLayoutBinding)bind(component, view, R.layout.new_home_main_flow_task_category_layout);
  }
}
