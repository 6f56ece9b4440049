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
    if (layoutId == R.layout.fragment_answer_pic_guess_idiom && "layout/fragment_answer_pic_guess_idiom_0".equals(tag)) {
      return new com.garrilix.walk.databinding.FragmentAnswerPicGuessIdiomBindingImpl(component, view);
    }
    if (layoutId == R.layout.layout_top_reward && "layout/layout_top_reward_0".equals(tag)) {
      return new com.garrilix.walk.databinding.LayoutTopRewardBindingImpl(component, view);
    }
    if (layoutId == R.layout.dialog_reward_account && "layout/dialog_reward_account_0".equals(tag)) {
      return new com.garrilix.walk.databinding.DialogRewardAccountBindingImpl(component, view);
    }
    return null;
  }
}
