/*
 * Declares the typed binding for the lucky red view layout, exposing two text views and the static
 * helpers that inflate it or attach to an existing view. The inflate and bind overloads all route
 * to the data-binding library with R.layout.lucky_red_view, and they use the default component
 * when none is given. The constructor receives the views found by the implementation class.
 * autoDrawText is stored under its own name, while remainingText is filled from the todayNumTv
 * parameter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.common.widget.TuiAAdView;
import com.garrilix.walk.R;
import com.garrilix.walk.widget.BannerAdView;
import com.youth.banner.Banner;

public abstract class LuckyRedViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoDrawText;

  @NonNull
  public final TextView remainingText;

  protected LuckyRedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TuiAAdView tuiAAdView, FrameLayout adContainer, TextView autoDrawText, LinearLayout back,
      Banner banner, BannerAdView bannerAdView, LinearLayout linearLayout1,
      FrameLayout lotteryAnimationLay, LottieAnimationView lotteryAnimationView,
      RecyclerView recyclerView, RelativeLayout redLay, RelativeLayout rlContent, TextView todayNumTv,
      TextView todayRedTv, ImageView topBgIv, RelativeLayout topLayout) {
    // The local field count comes from the implementation, which passes 0 because nothing in this
    // layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDrawText = autoDrawText;
    this.remainingText = todayNumTv;
  }

  @NonNull
  public static LuckyRedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LuckyRedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LuckyRedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding; with attachToRoot true, the view
    // is added to root.
    return ViewDataBinding.<LuckyRedViewBinding>inflateInternal(inflater, R.layout.lucky_red_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LuckyRedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view to a container
    // itself.
    return ViewDataBinding.<LuckyRedViewBinding>inflateInternal(inflater, R.layout.lucky_red_view, null, false, component);
  }

  public static LuckyRedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyRedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout id; the cast relies on the view coming from
    // lucky_red_view.
    return (LuckyRedViewBinding)bind(component, view, R.layout.lucky_red_view);
  }
}
