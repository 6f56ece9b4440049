/*
 * Abstract binding for fragment_atm_withdraw_layout that keeps eight of its text views as public
 * fields and offers the usual static bind and inflate entry points. It declares no bindable
 * variables. The constructor receives twenty-five views in slot order from a subclass. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is given.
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

import com.garrilix.common.widget.TuiAAdView;
import com.garrilix.walk.R;
import com.garrilix.walk.widget.GridViewInScrollView;
import com.garrilix.walk.widget.XMarqueeView;

public abstract class FragmentAtmWithdrawLayoutBinding extends ViewDataBinding {
  /**
   * Each exposed field is final, annotated non-null and set once in the constructor.
   */
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView exchangeTv;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView captionText;

  /**
   * Only the eight text views assigned below are kept. The ad view, grids, layouts and scroll view
   * passed here are not stored.
   */
  protected FragmentAtmWithdrawLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TuiAAdView bottomAd, FrameLayout bottomContainer, TextView amountText,
      ImageView amountFlipper, TextView amountHeaderText, GridViewInScrollView amountGrid,
      RelativeLayout bannerImage, XMarqueeView bannerMessages, TextView balanceText,
      FrameLayout captionIcon, TextView captionMessage, LinearLayout captionLayout,
      TextView captionTime, TextView rateText, ScrollView scrollView, TextView exchangeTv,
      RelativeLayout guessAvatarImage, FrameLayout guessHintLayout, RecyclerView guessLabelText,
      TextView hintText, GridViewInScrollView gridView, RelativeLayout submitLayout,
      TextView submitText, TextView noticeText, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.rateText = rateText;
    this.exchangeTv = exchangeTv;
    this.hintText = hintText;
    this.submitText = submitText;
    this.noticeText = noticeText;
    this.captionText = captionText;
  }

  public static FragmentAtmWithdrawLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAtmWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated two-argument inflate, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAtmWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAtmWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet the non-deprecated overloads route here; root and attachToRoot go to
    // the inflater unchanged.
    return ViewDataBinding.<FragmentAtmWithdrawLayoutBinding>inflateInternal(inflater, R.layout.fragment_atm_withdraw_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAtmWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view unattached, so the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentAtmWithdrawLayoutBinding>inflateInternal(inflater, R.layout.fragment_atm_withdraw_layout, null, false, component);
  }

  @Deprecated
  public static FragmentAtmWithdrawLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for the view belonging to this layout.
    return (FragmentAtmWithdrawLayoutBinding)bind(component, view, R.layout.fragment_atm_withdraw_layout);
  }
}
