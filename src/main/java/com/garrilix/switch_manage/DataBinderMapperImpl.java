/*
 * Data binding asks this mapper for a binding by layout id when inflating, and for a layout id by
 * a root view's tag. Any other layout gets null or 0, which tells the caller this module doesn't
 * map it.
 */
package com.garrilix.switch_manage;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.switch_manage.databinding.SwitchManageDialogBindingImpl;

/** Maps this module's layout (switch_manage_dialog) to its binding class, by layout id and by root tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return layoutId == R.layout.switch_manage_dialog ? new SwitchManageDialogBindingImpl(component, view) : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags have the form "layout/<name>_0" and are written on the bound layout's root.
    return "layout/switch_manage_dialog_0".equals(tag) ? R.layout.switch_manage_dialog : 0;
  }
}
