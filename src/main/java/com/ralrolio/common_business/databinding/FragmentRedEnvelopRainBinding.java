/*
 * Declares the view fields, a bindable callback property, and the inflate and bind entry points
 * for the fragment_red_envelop_rain layout. setFragment and the binding logic are left to a
 * concrete subclass. That subclass passes the mapped views to the constructor, which keeps twenty
 * of them as public final fields under names that differ from the parameters. The inflate
 * overloads hand the layout id and the default or a given component to
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that layout.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrolio.common_business.R;
import com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.walk.widget.RoundedImageView;

public abstract class FragmentRedEnvelopRainBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ShapeTextView shareBtn;

  @NonNull
  public final ShapeTextView confirmBtn;

  @NonNull
  public final LottieAnimationView rainAnimation;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ShapeRecyclerView recyclerView;

  @NonNull
  public final ShapeTextView actionBtn;

  @NonNull
  public final LottieAnimationView envelopAnimation;

  @NonNull
  public final ImageView envelopIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ShapeTextView retryBtn;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final ShapeTextView openBtn;

  @Bindable
  protected RedEnvelopRainFragment.RainCallback mFragment;

  /**
   * Parameter and field names differ, so follow the assignments: shareBtn holds exchangeBtn,
   * confirmBtn holds howToGetBtn, titleText holds nowText, openBtn holds tvTipWithDraw, and
   * envelopIcon, an ImageView, holds tvRedEnvelopText.
   */
  protected FragmentRedEnvelopRainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatarImage, ImageView closeIv,
      ShapeTextView exchangeBtn, ShapeTextView howToGetBtn, LottieAnimationView lottieAnimationView,
      FrameLayout rainContainer, ImageView coinIcon, View decoBackBottom, TextView nowText,
      TextView goldText, TextView redEnvelopText, TextView redEnvelopTv, ShapeRecyclerView rvGold,
      View spaceView, ShapeTextView tvHowToGet, ImageView tvRedEnvelopBg,
      LottieAnimationView tvRedEnvelopLottie, ImageView tvRedEnvelopText, TextView tvTime,
      TextView tvTip, TextView tvTipGold, ImageView tipImage, ShapeTextView tvTipIKnown,
      TextView tvTipTitle, ShapeTextView tvTipWithDraw) {
    // The count passed here tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.closeIv = closeIv;
    this.shareBtn = exchangeBtn;
    this.confirmBtn = howToGetBtn;
    this.rainAnimation = lottieAnimationView;
    this.contentLayout = rainContainer;
    this.coinIcon = coinIcon;
    this.titleText = nowText;
    this.subtitleText = redEnvelopText;
    this.countText = redEnvelopTv;
    this.recyclerView = rvGold;
    this.actionBtn = tvHowToGet;
    this.envelopAnimation = tvRedEnvelopLottie;
    this.envelopIcon = tvRedEnvelopText;
    this.timeText = tvTime;
    this.hintText = tvTip;
    this.tipText = tvTipGold;
    this.retryBtn = tvTipIKnown;
    this.rewardText = tvTipTitle;
    this.openBtn = tvTipWithDraw;
  }

  /**
   * Abstract, so each concrete binding decides how the callback reaches mFragment and the layout;
   * null is allowed.
   */
  public abstract void setFragment(@Nullable RedEnvelopRainFragment.RainCallback fragment);

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentRedEnvelopRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; the view is attached only when root is given and attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentRedEnvelopRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedEnvelopRainBinding>inflateInternal(inflater, R.layout.fragment_red_envelop_rain, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the component overload with the default component.
   */
  @NonNull
  public static FragmentRedEnvelopRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedEnvelopRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated root comes back detached.
    return ViewDataBinding.<FragmentRedEnvelopRainBinding>inflateInternal(inflater, R.layout.fragment_red_envelop_rain, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentRedEnvelopRainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedEnvelopRainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_red_envelop_rain, whose id is passed to
    // bind.
    return (FragmentRedEnvelopRainBinding)bind(component, view, R.layout.fragment_red_envelop_rain);
  }
}
