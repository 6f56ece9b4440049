/*
 * Declares the views and the click variable that the fragment_about_us binding fills in. The Impl
 * subclass passes the views to the constructor and implements setClick, which stores the value
 * into mClick and schedules a rebind.
 */
package com.common.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.setting.ui.fragment.AboutUsFragment;

/** Base binding for fragment_about_us: version, rows and filing number; the variable click closes the page. */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final RecyclerView rclData;

  @NonNull
  public final TextView tvBeian;

  /**
   * Written only by the subclass's setClick; getClick returns whatever was set last, and null
   * until then.
   */
  @Bindable
  protected AboutUsFragment.FinishClick mClick;

  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVersion, RecyclerView rclData, TextView tvBeian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
    this.rclData = rclData;
    this.tvBeian = tvBeian;
  }

  public abstract void setClick(@Nullable AboutUsFragment.FinishClick click);

  @Nullable
  public AboutUsFragment.FinishClick getClick() {
    return mClick;
  }
}
