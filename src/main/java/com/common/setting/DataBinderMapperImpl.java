/*
 * Resolves this module's four data-bound layouts. The library first calls getLayoutId with a root
 * view's tag to learn the layout id, then calls getDataBinder with that id to build the matching
 * binding. An unknown id gives null and an unknown tag gives 0, so a merged mapper can go on and
 * ask another module.
 */
package com.common.setting;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.setting.databinding.FragmentAboutUsBindingImpl;
import com.common.setting.databinding.FragmentLogOutBindingImpl;
import com.common.setting.databinding.FragmentToolMineBindingImpl;
import com.common.setting.databinding.FragmentToolMineRyBindingImpl;

/** Maps this module's layouts to binding classes, by layout id and by root tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.fragment_tool_mine) {
      return new FragmentToolMineBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_tool_mine_ry) {
      return new FragmentToolMineRyBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_about_us) {
      return new FragmentAboutUsBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_log_out) {
      return new FragmentLogOutBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A view with no tag is not a bound layout root, so it gets the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      // Each tag is the layout name plus a _0 suffix; e.g. layout/fragment_about_us_0 gives
      // R.layout.fragment_about_us.
      case "layout/fragment_tool_mine_0": return R.layout.fragment_tool_mine;
      case "layout/fragment_tool_mine_ry_0": return R.layout.fragment_tool_mine_ry;
      case "layout/fragment_about_us_0": return R.layout.fragment_about_us;
      case "layout/fragment_log_out_0": return R.layout.fragment_log_out;
      default: return 0;
    }
  }
}
