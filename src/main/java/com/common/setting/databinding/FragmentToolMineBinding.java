/*
 * Declares fragment_tool_mine's two views for its Impl subclass. The user card is held as the
 * include's own view binding rather than as a single view, and the layout binds no variables.
 */
package com.common.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base binding for fragment_tool_mine: the user card and the row list; no variables. */
public abstract class FragmentToolMineBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMineUserBinding clUser;

  @NonNull
  public final RecyclerView rclData;

  protected FragmentToolMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMineUserBinding clUser, RecyclerView rclData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUser = clUser;
    this.rclData = rclData;
  }
}
