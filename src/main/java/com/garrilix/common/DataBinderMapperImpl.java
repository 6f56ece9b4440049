/*
 * Maps a layout id, plus the tag on its root view, to the binding class of the one layout this
 * module binds. Any other layout id yields null.
 */
package com.garrilix.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** This module's bound layouts: dialog_finish_task. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
    if (layoutId == R.layout.dialog_finish_task) {
      final Object tag = view.getTag();
      // The tag must match exactly. The right layout with any other tag, null included, throws
      // instead of returning null.
      if ("layout/dialog_finish_task_0".equals(tag)) {
        return new com.garrilix.common.databinding.DialogFinishTaskBindingImpl(mBindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for dialog_finish_task is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/dialog_finish_task_0".equals(tag) ? R.layout.dialog_finish_task : 0;
  }
}
