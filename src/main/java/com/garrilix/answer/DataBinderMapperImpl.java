/*
 * Maps this module's two layouts to their bindings: getLayoutId turns the layout tag on a root
 * view into a layout id, and getDataBinder builds the binding for that id.
 */
package com.garrilix.answer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** This module's layouts bound here: the task sheet and the wallet page. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId == R.layout.dialog_game_task) return new com.garrilix.answer.databinding.DialogGameTaskBinding(bindingComponent, view);
    if (layoutId == R.layout.fragment_user_wallet) return new com.garrilix.answer.databinding.FragmentUserWalletBinding(bindingComponent, view);
    // Any other layout id gets no binding from this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    switch (tag) {
      case "layout/dialog_game_task_0": return R.layout.dialog_game_task;
      case "layout/fragment_user_wallet_0": return R.layout.fragment_user_wallet;
      // An unknown tag gives 0.
      default: return 0;
    }
  }
}
