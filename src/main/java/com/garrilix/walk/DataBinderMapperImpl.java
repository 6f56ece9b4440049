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
    if (layoutId == R.layout.fragment_wallpaper_detail && "layout/fragment_wallpaper_detail_0".equals(tag)) {
      return new com.garrilix.walk.databinding.FragmentWallpaperDetailBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_red_reward_result && "layout/fragment_red_reward_result_0".equals(tag)) {
      return new com.garrilix.walk.databinding.FragmentRedRewardResultBindingImpl(component, view);
    }
    return null;
  }
}
