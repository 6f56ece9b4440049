/*
 * Abstract binding for the fragment_tool_home layout. It exposes eleven of the layout's views and
 * two bindable variables, a ToolHomeViewModel and a click handler, whose setters the subclass
 * implements. Every static inflate and bind overload hands fragment_tool_home's id to
 * ViewDataBinding. bind resolves the concrete class through the mapper's tag check. Overloads that
 * take no component pass DataBindingUtil's default component.
 */
package com.garrilix.ccjx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.ccjx.ui.fragment.ToolHomeFragment;
import com.garrilix.ccjx.ui.widget.BatteryProgressView;
import com.garrilix.ccjx.viewmodel.ToolHomeViewModel;

public abstract class FragmentToolHomeBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can read it in executeBindings. It is written only through
   * setViewModel.
   */
  @Bindable
  protected ToolHomeViewModel mViewModel;

  /**
   * Read by the subclass at tap time in _internalCallbackOnClick, so the current value is used and
   * not the value at bind time.
   */
  @Bindable
  protected ToolHomeFragment.ToolHomeClickHandler mClickHandler;

  @NonNull
  public final AppCompatTextView chargeSkillText;

  @NonNull
  public final AppCompatTextView saveElectricText;

  @NonNull
  public final ShapeConstraintLayout chargeLayout;

  @NonNull
  public final ShapeConstraintLayout saveElectricLayout;

  @NonNull
  public final ShapeTextView batteryShellText;

  @NonNull
  public final AppCompatTextView batteryUseTimeText;

  @NonNull
  public final AppCompatTextView rankTitleText;

  @NonNull
  public final AppCompatTextView chargeStatusText;

  @NonNull
  public final BatteryProgressView batteryView;

  @NonNull
  public final FrameLayout translucentLayout;

  @NonNull
  public final ShapeRecyclerView srvList;

  /**
   * The parameter order must match the casts in FragmentToolHomeBindingImpl's constructor slot by
   * slot. Parameter names follow the layout ids, while the field names differ, so map a parameter
   * to its field by the assignment, not by name.
   */
  protected FragmentToolHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView5, Barrier barrierBottom,
      BatteryProgressView batteryView, FrameLayout translucentLayout,
      AppCompatImageView ivChargeSkill, AppCompatImageView ivSaveElectric,
      ShapeConstraintLayout chargeLayout, ShapeConstraintLayout saveElectricLayout,
      ShapeRecyclerView srvList, ShapeTextView tvBatteryShell, AppCompatTextView tvBatteryUseTime,
      AppCompatImageView tvBattryShellIcon, AppCompatTextView tvChargeStatus,
      AppCompatTextView tvChargeTitle, AppCompatTextView tvConsumeRankTitle,
      AppCompatTextView tvListTitle, AppCompatTextView tvSaveElectricTitle) {
    // _localFieldCount is the number of observables the subclass tracks. The Impl passes 1, for
    // the battery-use-time LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryView = batteryView;
    this.translucentLayout = translucentLayout;
    this.chargeLayout = chargeLayout;
    this.saveElectricLayout = saveElectricLayout;
    this.srvList = srvList;
    this.batteryShellText = tvBatteryShell;
    this.batteryUseTimeText = tvBatteryUseTime;
    this.chargeStatusText = tvChargeStatus;
    // tvChargeTitle is stored as chargeSkillText, and tvConsumeRankTitle as rankTitleText.
    this.chargeSkillText = tvChargeTitle;
    this.rankTitleText = tvConsumeRankTitle;
    this.saveElectricText = tvSaveElectricTitle;
  }

  /**
   * The Impl stores the value, sets dirty bit 2 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ToolHomeViewModel viewModel);

  /**
   * The Impl stores the handler and sets dirty bit 4.
   */
  public abstract void setClickHandler(@Nullable ToolHomeFragment.ToolHomeClickHandler clickHandler);

  @NonNull
  public static FragmentToolHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolHomeBinding>inflateInternal(inflater, com.garrilix.ccjx.R.layout.fragment_tool_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentToolHomeBinding>inflateInternal(inflater, com.garrilix.ccjx.R.layout.fragment_tool_home, null, false, component);
  }

  public static FragmentToolHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, so the view's tag must be layout/fragment_tool_home_0; otherwise
    // getDataBinder throws.
    return (FragmentToolHomeBinding)bind(component, view, com.garrilix.ccjx.R.layout.fragment_tool_home);
  }
}
