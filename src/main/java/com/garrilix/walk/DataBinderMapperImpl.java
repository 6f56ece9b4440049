package com.garrilix.walk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** This module's bound layouts: each layout id to its binding, checked against the root's tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.home_main_step_top_layout && "layout/home_main_step_top_layout_0".equals(tag)) {
      return new com.garrilix.walk.databinding.HomeMainStepTopLayoutBindingImpl(component, view);
    }
    if (layoutId == R.layout.home_main_flow_task_category_layout && "layout/home_main_flow_task_category_layout_0".equals(tag)) {
      return new com.garrilix.walk.databinding.HomeMainFlowTaskCategoryLayoutBindingImpl(component, view);
    }
    return null;
  }
}
