package com.ralrolio.common_business;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** This module's layouts bound here, each with its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId == R.layout.dialog_home_random_tx) return new com.ralrolio.common_business.databinding.DialogHomeRandomTxBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.dialog_new_two_withdraw_success_common) return new com.ralrolio.common_business.databinding.DialogNewTwoWithdrawSuccessCommonBindingImpl(bindingComponent, view);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    switch (tag) {
      case "layout/dialog_home_random_tx_0": return R.layout.dialog_home_random_tx;
      case "layout/dialog_new_two_withdraw_success_common_0": return R.layout.dialog_new_two_withdraw_success_common;
      default: return 0;
    }
  }
}
