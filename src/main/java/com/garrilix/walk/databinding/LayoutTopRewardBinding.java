/*
 * Declares the typed fields for the top reward bar layout and the static entry points that inflate
 * it or attach to an existing view. Every inflate overload ends in inflateInternal with
 * R.layout.layout_top_reward. Every bind overload ends in the library's bind with the same layout
 * id, so the library picks the concrete class that gets built. The constructor receives the
 * located views from that class and stores seven of them in public fields whose names differ from
 * the parameters; for example, flStatusBar becomes statusBarLayout and txMoneyTv becomes
 * moneyText.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.walk.R;

public abstract class LayoutTopRewardBinding extends ViewDataBinding {
  @NonNull
  public final Group expGroup;

  @NonNull
  public final AppCompatImageView expIcon;

  @NonNull
  public final AppCompatImageView topSmallRedIcon;

  @NonNull
  public final ProgressBar expProgress;

  @NonNull
  public final AppCompatTextView expText;

  @NonNull
  public final FrameLayout statusBarLayout;

  @NonNull
  public final ShapeTextView moneyText;

  /**
   * The implementation class passes the views in exactly this parameter order, so adding or moving
   * a view means changing both argument lists together.
   */
  protected LayoutTopRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierExpStart, FrameLayout flStatusBar, Group gpExp, AppCompatImageView ivExp,
      AppCompatImageView ivTopSmallRed, ProgressBar pbExp, AppCompatImageView toTxIv,
      AppCompatTextView tvExp, ShapeTextView txMoneyTv, View vExpStart, View vLineFour,
      View vLineFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarLayout = flStatusBar;
    this.expGroup = gpExp;
    this.expIcon = ivExp;
    this.topSmallRedIcon = ivTopSmallRed;
    this.expProgress = pbExp;
    this.expText = tvExp;
    this.moneyText = txMoneyTv;
  }

  @NonNull
  public static LayoutTopRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutTopRewardBinding>inflateInternal(inflater, R.layout.layout_top_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTopRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with attachToRoot false means no container layout params are applied
    // during inflation.
    return ViewDataBinding.<LayoutTopRewardBinding>inflateInternal(inflater, R.layout.layout_top_reward, null, false, component);
  }

  public static LayoutTopRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_top_reward, since the library
    // looks up the binding by that layout id.
    return (LayoutTopRewardBinding)bind(component, view, R.layout.layout_top_reward);
  }
}
