/*
 * Declares typed access to the step-top layout along with its inflate and bind entry points. The
 * protected constructor takes every mapped view of the layout in a fixed parameter order and
 * passes the component, root and local field count to ViewDataBinding. Of those views it keeps
 * eight as public fields: the fixed top title, its container, the top text, the top button, and
 * the first and second text and button pairs. Each inflate overload resolves to inflateInternal
 * with new_home_main_step_top_layout. The bind overloads turn an already inflated view of that
 * layout into this type, and the forms without a component use DataBindingUtil's default
 * component.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.widget.StatusBarHeightView;
import com.garrilix.common.widget.TuiAAdView;
import com.garrilix.walk.R;
import com.garrilix.walk.home.view.BatteryView;

public abstract class NewHomeMainStepTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeFixTopTitle;

  @NonNull
  public final RelativeLayout homeFixTopTitleLay;

  @NonNull
  public final ShapeTextView topButton;

  @NonNull
  public final TextView topFirstText;

  @NonNull
  public final ShapeTextView topFirstButton;

  @NonNull
  public final TextView topSecondText;

  @NonNull
  public final ShapeTextView topSecondButton;

  @NonNull
  public final TextView topTextView;

  /**
   * A subclass must pass the views in exactly this order; because many parameters share a type
   * such as View, TextView, ImageView or ShapeTextView, a swapped argument still compiles and
   * lands on the wrong field.
   */
  protected NewHomeMainStepTopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BatteryView batteryView, ImageView beansImg, ImageView cardImg,
      ConstraintLayout chargeLayout, LottieAnimationView goldCoin, ShapeTextView topButton,
      ConstraintLayout contentLayout, LottieAnimationView iconApp1, LottieAnimationView iconApp2,
      TextView countDownText, RelativeLayout countDownLayout, TextView homeFixTopTitle,
      CountdownView countdownView, ShapeTextView historyButton, View guidePosition1,
      View guidePosition2, View guidePosition3, View guidePosition4, View guidePosition5,
      View guidePosition6, LinearLayout linearLayout, RelativeLayout homeFixTopTitleLay,
      ImageView redpeTipUploadImg, ShapeLinearLayout tipLayout, ImageView redpeTipView,
      TextView itemText, ConstraintLayout mainLayout, TuiAAdView tuiAAdView,
      TextView firstItemText, ImageView firstItemImg, TextView secondItemText,
      ImageView secondItemImg, TextView thirdItemText, ImageView thirdItemImg,
      RelativeLayout firstItemLayout, RelativeLayout secondItemLayout,
      RelativeLayout thirdItemLayout, TextView topTextView, TextView topFirstText,
      TextView topSecondText, StatusBarHeightView statusBarHeightView, TextView timeText,
      TextView titleText, TextView userText, TextView userIdText, ViewFlipper vfAppFlow,
      ShapeLinearLayout withdrawLayout, ShapeTextView topFirstButton,
      ShapeTextView topSecondButton) {
    // The superclass is set up with the component, root and field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Only the eight views assigned below are stored; the other constructor arguments are not kept
    // by this type.
    this.homeFixTopTitle = homeFixTopTitle;
    this.homeFixTopTitleLay = homeFixTopTitleLay;
    this.topButton = topButton;
    this.topFirstText = topFirstText;
    this.topFirstButton = topFirstButton;
    this.topSecondText = topSecondText;
    this.topSecondButton = topSecondButton;
    this.topTextView = topTextView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static NewHomeMainStepTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewHomeMainStepTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewHomeMainStepTopLayoutBinding>inflateInternal(inflater, R.layout.new_home_main_step_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewHomeMainStepTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewHomeMainStepTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent layout
    // parameters, for callers that attach it themselves.
    return ViewDataBinding.<NewHomeMainStepTopLayoutBinding>inflateInternal(inflater, R.layout.new_home_main_step_top_layout, null, false, component);
  }

  /**
   * Delegates with the default component; the layout id passed in the overload below selects the
   * binding, and the result is cast to this type, so view must be inflated from
   * new_home_main_step_top_layout.
   */
  public static NewHomeMainStepTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewHomeMainStepTopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewHomeMainStepTopLayoutBinding)bind(component, view, R.layout.new_home_main_step_top_layout);
  }
}
