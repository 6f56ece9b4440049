package com.garrilix.walk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** This module's layouts bound here, each with its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId == R.layout.dialog_withdraw_verify) return new com.garrilix.walk.databinding.DialogWithdrawVerifyBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.fragment_wallpaper_detail) return new com.garrilix.walk.databinding.FragmentWallpaperDetailBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.fragment_red_reward_result) return new com.garrilix.walk.databinding.FragmentRedRewardResultBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.home_main_step_top_layout) return new com.garrilix.walk.databinding.HomeMainStepTopLayoutBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.home_main_flow_task_category_layout) return new com.garrilix.walk.databinding.HomeMainFlowTaskCategoryLayoutBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.fragment_answer_pic_guess_idiom) return new com.garrilix.walk.databinding.FragmentAnswerPicGuessIdiomBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.layout_top_reward) return new com.garrilix.walk.databinding.LayoutTopRewardBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.dialog_reward_account) return new com.garrilix.walk.databinding.DialogRewardAccountBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.home_me_user_info_layout) return new com.garrilix.walk.databinding.HomeMeUserInfoLayoutBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.main_charge_item_layout) return new com.garrilix.walk.databinding.MainChargeItemLayoutBindingImpl(bindingComponent, view);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    switch (tag) {
      case "layout/dialog_withdraw_verify_0": return R.layout.dialog_withdraw_verify;
      case "layout/fragment_wallpaper_detail_0": return R.layout.fragment_wallpaper_detail;
      case "layout/fragment_red_reward_result_0": return R.layout.fragment_red_reward_result;
      case "layout/home_main_step_top_layout_0": return R.layout.home_main_step_top_layout;
      case "layout/home_main_flow_task_category_layout_0": return R.layout.home_main_flow_task_category_layout;
      case "layout/fragment_answer_pic_guess_idiom_0": return R.layout.fragment_answer_pic_guess_idiom;
      case "layout/layout_top_reward_0": return R.layout.layout_top_reward;
      case "layout/dialog_reward_account_0": return R.layout.dialog_reward_account;
      case "layout/home_me_user_info_layout_0": return R.layout.home_me_user_info_layout;
      case "layout/main_charge_item_layout_0": return R.layout.main_charge_item_layout;
      default: return 0;
    }
  }
}
