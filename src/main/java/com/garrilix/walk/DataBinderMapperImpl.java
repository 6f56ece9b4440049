package com.garrilix.walk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** This module's layouts bound here: the withdraw verify dialog, the wallpaper pager, the red-packet result page. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId == R.layout.dialog_withdraw_verify) return new com.garrilix.walk.databinding.DialogWithdrawVerifyBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.fragment_wallpaper_detail) return new com.garrilix.walk.databinding.FragmentWallpaperDetailBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.fragment_red_reward_result) return new com.garrilix.walk.databinding.FragmentRedRewardResultBindingImpl(bindingComponent, view);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    switch (tag) {
      case "layout/dialog_withdraw_verify_0": return R.layout.dialog_withdraw_verify;
      case "layout/fragment_wallpaper_detail_0": return R.layout.fragment_wallpaper_detail;
      case "layout/fragment_red_reward_result_0": return R.layout.fragment_red_reward_result;
      default: return 0;
    }
  }
}
