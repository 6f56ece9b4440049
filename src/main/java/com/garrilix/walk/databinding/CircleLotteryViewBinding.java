/*
 * Declares the view holder for the circle_lottery_view layout. The constructor receives every view
 * the layout indexes but keeps only the rule text and the root RelativeLayout as public fields.
 * Callers therefore reach no other view through this type. All static inflate and bind overloads
 * resolve to the same layout id and fall back to the default binding component.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.widget.TuiAAdView;
import com.garrilix.common.widget.wheelsurfview.WheelSurfView;
import com.garrilix.walk.R;
import com.garrilix.walk.widget.BannerAdView;
import com.youth.banner.Banner;

public abstract class CircleLotteryViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView ruleText;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Argument order must match the casts in the subclass constructor; for example, the seventh view
   * argument is ruleText and the eighth is rootLayout.
   */
  protected CircleLotteryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TuiAAdView TMAw1, FrameLayout adContainer, LinearLayout back, Banner banner,
      BannerAdView bannerAdView, ImageView chooseAuto, TextView ruleText,
      RelativeLayout rootLayout, TextView residueTimes, LinearLayout residueTimesLay,
      WheelSurfView wheelSurfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleText = ruleText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static CircleLotteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircleLotteryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleLotteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<CircleLotteryViewBinding>inflateInternal(inflater, R.layout.circle_lottery_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CircleLotteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view that has no parent.
    return ViewDataBinding.<CircleLotteryViewBinding>inflateInternal(inflater, R.layout.circle_lottery_view, null, false, component);
  }

  public static CircleLotteryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleLotteryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from circle_lottery_view.
    return (CircleLotteryViewBinding)bind(component, view, R.layout.circle_lottery_view);
  }
}
