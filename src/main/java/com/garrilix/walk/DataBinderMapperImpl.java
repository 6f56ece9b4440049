/*
 * Looks up a binding by layout id, or a layout id by root tag, in one fixed list; anything
 * unlisted gives null or 0. dialog_gold_sign, dialog_new_sign_in_task_k and
 * dialog_tx_success_new_k all share one binding class from com.common.withdraw. dialog_home_float
 * and its item are bound by classes without the Impl suffix.
 */
package com.garrilix.walk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** This module's layouts bound here, each with its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Checks run in order and the first matching id returns, so each layout gets exactly one
    // binding class.
    if (layoutId == R.layout.dialog_withdraw_verify) return new com.garrilix.walk.databinding.DialogWithdrawVerifyBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.fragment_wallpaper_detail) return new com.garrilix.walk.databinding.FragmentWallpaperDetailBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.fragment_red_reward_result) return new com.garrilix.walk.databinding.FragmentRedRewardResultBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.home_main_step_top_layout) return new com.garrilix.walk.databinding.HomeMainStepTopLayoutBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.home_main_flow_task_category_layout) return new com.garrilix.walk.databinding.HomeMainFlowTaskCategoryLayoutBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.fragment_answer_pic_guess_idiom) return new com.garrilix.walk.databinding.FragmentAnswerPicGuessIdiomBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.layout_top_reward) return new com.garrilix.walk.databinding.LayoutTopRewardBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.dialog_reward_account) return new com.garrilix.walk.databinding.DialogRewardAccountBindingImpl(bindingComponent, view);
    // These two binding classes are constructed directly, with no separate Impl class.
    if (layoutId == R.layout.dialog_home_float) return new com.garrilix.walk.databinding.DialogHomeFloatBinding(bindingComponent, view);
    if (layoutId == R.layout.item_dialog_home_float) return new com.garrilix.walk.databinding.ItemDialogHomeFloatBinding(bindingComponent, view);
    if (layoutId == R.layout.dialog_withdraw_condition) return new com.garrilix.walk.databinding.DialogWithdrawConditionBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.item_sign_in_task_new_0) return new com.garrilix.walk.databinding.ItemSignInTaskNew0BindingImpl(bindingComponent, view);
    if (layoutId == R.layout.item_sign_in_task_new_1) return new com.garrilix.walk.databinding.ItemSignInTaskNew1BindingImpl(bindingComponent, view);
    // Three layouts, one class: ViewsBinding must work with the views of each of them.
    if (layoutId == R.layout.dialog_gold_sign || layoutId == R.layout.dialog_new_sign_in_task_k || layoutId == R.layout.dialog_tx_success_new_k) return new com.common.withdraw.databinding.ViewsBinding(bindingComponent, view);
    if (layoutId == R.layout.home_me_user_info_layout) return new com.garrilix.walk.databinding.HomeMeUserInfoLayoutBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.main_charge_item_layout) return new com.garrilix.walk.databinding.MainChargeItemLayoutBindingImpl(bindingComponent, view);
    // An unlisted layout gets null, so data binding looks for it in another mapper or gives no
    // binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A switch on a String throws NullPointerException if the tag is null.
    switch (tag) {
      // Each tag is "layout/" plus the layout name plus "_0".
      case "layout/dialog_withdraw_verify_0": return R.layout.dialog_withdraw_verify;
      case "layout/fragment_wallpaper_detail_0": return R.layout.fragment_wallpaper_detail;
      case "layout/fragment_red_reward_result_0": return R.layout.fragment_red_reward_result;
      case "layout/home_main_step_top_layout_0": return R.layout.home_main_step_top_layout;
      case "layout/home_main_flow_task_category_layout_0": return R.layout.home_main_flow_task_category_layout;
      case "layout/fragment_answer_pic_guess_idiom_0": return R.layout.fragment_answer_pic_guess_idiom;
      case "layout/layout_top_reward_0": return R.layout.layout_top_reward;
      case "layout/dialog_reward_account_0": return R.layout.dialog_reward_account;
      case "layout/dialog_home_float_0": return R.layout.dialog_home_float;
      case "layout/item_dialog_home_float_0": return R.layout.item_dialog_home_float;
      case "layout/dialog_withdraw_condition_0": return R.layout.dialog_withdraw_condition;
      // Names ending in a digit keep it before the suffix: item_sign_in_task_new_0 gives
      // "layout/item_sign_in_task_new_0_0".
      case "layout/item_sign_in_task_new_0_0": return R.layout.item_sign_in_task_new_0;
      case "layout/item_sign_in_task_new_1_0": return R.layout.item_sign_in_task_new_1;
      // The three layouts that share ViewsBinding still resolve to their own layout ids here.
      case "layout/dialog_gold_sign_0": return R.layout.dialog_gold_sign;
      case "layout/dialog_new_sign_in_task_k_0": return R.layout.dialog_new_sign_in_task_k;
      case "layout/dialog_tx_success_new_k_0": return R.layout.dialog_tx_success_new_k;
      case "layout/home_me_user_info_layout_0": return R.layout.home_me_user_info_layout;
      case "layout/main_charge_item_layout_0": return R.layout.main_charge_item_layout;
      // 0 means the tag belongs to no layout in this module.
      default: return 0;
    }
  }
}
