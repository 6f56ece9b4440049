package com.garrilix.walk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** This module's layouts bound here: the withdraw verify dialog, the home step page's header and task title. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId == R.layout.dialog_withdraw_verify) return new com.garrilix.walk.databinding.DialogWithdrawVerifyBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.home_main_step_top_layout) return new com.garrilix.walk.databinding.HomeMainStepTopLayoutBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.home_main_flow_task_category_layout) return new com.garrilix.walk.databinding.HomeMainFlowTaskCategoryLayoutBindingImpl(bindingComponent, view);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    switch (tag) {
      case "layout/dialog_withdraw_verify_0": return R.layout.dialog_withdraw_verify;
      default: return 0;
    }
  }
}
