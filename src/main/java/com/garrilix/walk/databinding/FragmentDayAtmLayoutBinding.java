/*
 * Abstract binding for R.layout.fragment_day_atm_layout. It exposes three text views as public
 * final fields and provides static bind and inflate entry points that route through
 * ViewDataBinding with this layout id. Each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the layout's views by
 * position and stores three of them under names that differ from their parameter names.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.walk.R;
import com.robinhood.ticker.TickerView;
import com.youth.banner.Banner;

public abstract class FragmentDayAtmLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryTv;

  @NonNull
  public final TextView secondaryTv;

  @NonNull
  public final TextView tertiaryTv;

  /**
   * The field mapping is menu1 to primaryTv, val2 to secondaryTv and valueTx to tertiaryTv.
   * menu1–menu3 and val1–val3 are all TextView parameters, so a subclass that passes them out of
   * order still compiles but fills the fields with different views.
   */
  protected FragmentDayAtmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animClock, ImageView animClockTv, Banner bannerView,
      RelativeLayout bannerViewLay, View dailyAtmTxt, LinearLayout dailyLay, TextView menu1,
      TextView menu2, TextView menu3, ScrollView scrollView, RecyclerView tablView,
      FrameLayout ttBanner1, FrameLayout ttBanner2, RecyclerView typeView, TextView val1, TextView val2, TextView val3, TickerView valueText,
      TextView valueTx) {
    // The local field count is handed to ViewDataBinding as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryTv = menu1;
    this.secondaryTv = val2;
    this.tertiaryTv = valueTx;
  }

  public static FragmentDayAtmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDayAtmLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id yielding a FragmentDayAtmLayoutBinding.
    return (FragmentDayAtmLayoutBinding)bind(component, view, R.layout.fragment_day_atm_layout);
  }

  @NonNull
  public static FragmentDayAtmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This chain reaches inflateInternal with a null parent and attachToRoot false, so the
    // returned root view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDayAtmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDayAtmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDayAtmLayoutBinding)inflateInternal(inflater, R.layout.fragment_day_atm_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDayAtmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDayAtmLayoutBinding)inflateInternal(inflater, R.layout.fragment_day_atm_layout, null, false, component);
  }
}
