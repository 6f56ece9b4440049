/*
 * For data binding, maps the guide finger layout and its root tag to their ids and its binding
 * class.
 */
package com.garrilix.common_ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** This module's layouts bound here: the guide finger layer. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId == R.layout.layer_guide_finger) return new com.garrilix.common_ui.databinding.LayerGuideFingerBindingImpl(bindingComponent, view);
    // Any other layout gets no binding here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The tag is the layout's root tag; an unknown tag gives 0.
    switch (tag) {
      case "layout/layer_guide_finger_0": return R.layout.layer_guide_finger;
      default: return 0;
    }
  }
}
