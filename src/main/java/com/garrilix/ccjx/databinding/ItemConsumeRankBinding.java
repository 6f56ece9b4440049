/*
 * Gives the row's three views to callers as fields, filled once by the subclass from the views it
 * found in the row.
 */
package com.garrilix.ccjx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_consume_rank, one app of the usage ranking: its icon, name and time in the
 * foreground. BaseDataBindingHolder binds it through the mapper.
 */
public abstract class ItemConsumeRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvRunTime;

  /**
   * The three views arrive already found and cast, and the fields are final, so they never change
   * after construction.
   */
  protected ItemConsumeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppLogo, TextView tvAppName, TextView tvRunTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppLogo = ivAppLogo;
    this.tvAppName = tvAppName;
    this.tvRunTime = tvRunTime;
  }
}
