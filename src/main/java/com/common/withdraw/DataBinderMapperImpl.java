/*
 * Resolves this module's four withdraw dialog layouts. getLayoutId turns a root tag into a layout
 * id, and getDataBinder builds the matching binding, each a ViewsBinding subclass that only looks
 * up views. Unknown ids give null and unknown tags give 0, so the merged mapper can ask other
 * modules.
 */
package com.common.withdraw;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** This module's layouts bound here: the withdraw dialogs. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId == R.layout.dialog_withdraw_bind_pay) return new com.common.withdraw.databinding.DialogWithdrawBindPayBinding(bindingComponent, view);
    if (layoutId == R.layout.dialog_withdraw_select_pay_type) return new com.common.withdraw.databinding.DialogWithdrawSelectPayTypeBinding(bindingComponent, view);
    if (layoutId == R.layout.dialog_withdraw_success_new) return new com.common.withdraw.databinding.DialogWithdrawSuccessNewBinding(bindingComponent, view);
    if (layoutId == R.layout.dialog_withdraw_tip) return new com.common.withdraw.databinding.DialogWithdrawTipBinding(bindingComponent, view);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    switch (tag) {
      // Each tag is the layout name plus a _0 suffix; e.g. layout/dialog_withdraw_tip_0 gives
      // R.layout.dialog_withdraw_tip.
      case "layout/dialog_withdraw_bind_pay_0": return R.layout.dialog_withdraw_bind_pay;
      case "layout/dialog_withdraw_select_pay_type_0": return R.layout.dialog_withdraw_select_pay_type;
      case "layout/dialog_withdraw_success_new_0": return R.layout.dialog_withdraw_success_new;
      case "layout/dialog_withdraw_tip_0": return R.layout.dialog_withdraw_tip;
      default: return 0;
    }
  }
}
