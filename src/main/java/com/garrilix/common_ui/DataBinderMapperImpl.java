package com.garrilix.common_ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** This module's bound layouts: each layout id to its binding, checked against the root's tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.layer_guide_finger && "layout/layer_guide_finger_0".equals(tag)) {
      return new com.garrilix.common_ui.databinding.LayerGuideFingerBindingImpl(component, view);
    }
    return null;
  }
}
