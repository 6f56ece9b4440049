/*
 * Declares the views of fragment_tool_mine_ry for its Impl subclass: a back button, the included
 * user card as its own view binding, the row list and the bottom text. No variables are declared,
 * so the binding carries views only.
 */
package com.common.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base binding for fragment_tool_mine_ry: back button, user card, row list and filing number; no variables. */
public abstract class FragmentToolMineRyBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as setting a click listener apply without a
   * cast.
   */
  @NonNull
  public final View ivBack;

  @NonNull
  public final LayoutMineUserRyBinding commonUserInfo;

  @NonNull
  public final RecyclerView rclData;

  @NonNull
  public final TextView aboutusBottom;

  protected FragmentToolMineRyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivBack, LayoutMineUserRyBinding commonUserInfo, RecyclerView rclData, TextView aboutusBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.commonUserInfo = commonUserInfo;
    this.rclData = rclData;
    this.aboutusBottom = aboutusBottom;
  }
}
