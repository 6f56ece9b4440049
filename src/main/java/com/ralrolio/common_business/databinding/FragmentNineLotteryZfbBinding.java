/*
 * Declares the view fields and the inflate and bind entry points for the fragment_nine_lottery_zfb
 * layout, while a concrete subclass supplies the binding logic. The inflate overloads pass that
 * layout id and the default or a given component to ViewDataBinding.inflateInternal, and bind
 * hands an existing view to ViewDataBinding.bind. The constructor receives the mapped views from
 * the subclass and keeps fifteen of them as public final fields.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrolio.common_business.R;
import com.ralrolio.common_business.widget.marqueeview.MarqueeView;

public abstract class FragmentNineLotteryZfbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final ImageView chooseAutoIv;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView probabilityText;

  @NonNull
  public final FrameLayout statusBarLayout;

  @NonNull
  public final GridView lotteryGridView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout marqueeLayout;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView residueTimesText;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final ImageView startIv;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView tipText;

  /**
   * Field names do not follow parameter names, so trace each assignment: ruleText holds
   * detailText, probabilityText holds backText, residueTimesText holds ruleTv and payText holds
   * startText.
   */
  protected FragmentNineLotteryZfbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView addTimesTv, LinearLayout back, ImageView backIv,
      ImageView backgroundIv, ImageView chooseAutoIv, TextView detailText, TextView backText,
      FrameLayout flStatusBar, FrameLayout lotteryAnimationLay,
      LottieAnimationView lotteryAnimationView, GridView lotteryGridView, RelativeLayout rootView,
      LinearLayout marqueeLl, MarqueeView marqueeTv, TextView residueTimes,
      LinearLayout residueTimesLay, ImageView ruleTopIv, TextView ruleTv, LinearLayout selectLl,
      ImageView startIv, TextView startText, TextView tipTv) {
    // The subclass shown passes 0 as _localFieldCount, matching its empty onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backgroundIv = backgroundIv;
    this.chooseAutoIv = chooseAutoIv;
    this.ruleText = detailText;
    this.probabilityText = backText;
    this.statusBarLayout = flStatusBar;
    this.lotteryGridView = lotteryGridView;
    this.rootLayout = rootView;
    this.marqueeLayout = marqueeLl;
    this.marqueeView = marqueeTv;
    this.residueTimesText = ruleTv;
    this.selectLayout = selectLl;
    this.startIv = startIv;
    this.payText = startText;
    this.tipText = tipTv;
  }

  /**
   * Uses DataBindingUtil's default component, so a component set there applies to this binding.
   */
  @NonNull
  public static FragmentNineLotteryZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: root may be null, and the view is attached
   * only when root is given and attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentNineLotteryZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNineLotteryZfbBinding>inflateInternal(inflater, R.layout.fragment_nine_lottery_zfb, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, going through the component overload with the
   * default component.
   */
  @NonNull
  public static FragmentNineLotteryZfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNineLotteryZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated root is returned detached.
    return ViewDataBinding.<FragmentNineLotteryZfbBinding>inflateInternal(inflater, R.layout.fragment_nine_lottery_zfb, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentNineLotteryZfbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNineLotteryZfbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to fragment_nine_lottery_zfb, whose layout id is
    // passed to bind.
    return (FragmentNineLotteryZfbBinding)bind(component, view, R.layout.fragment_nine_lottery_zfb);
  }
}
