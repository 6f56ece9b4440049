/*
 * Declares the typed binding for the main charge item layout: forty-five public view fields plus
 * static helpers that inflate the layout or attach to an existing view. Every inflate overload
 * reaches inflateInternal with R.layout.main_charge_item_layout, and every bind overload reaches
 * the library's bind with that id. These helpers use the default component when none is passed.
 * The constructor takes the views located by the implementation class in a fixed parameter order.
 * It stores them under field names that mostly differ from the parameter names, so the assignments
 * are where to learn which view a field holds.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.widget.StatusBarHeightView;
import com.garrilix.walk.R;
import com.garrilix.walk.home.view.BatteryView;

public abstract class MainChargeItemLayoutBinding extends ViewDataBinding {
  /**
   * This is the one field whose name matches its constructor parameter.
   */
  @NonNull
  public final BatteryView batteryView;

  /**
   * Holds the view passed as batteryViewPercentText.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the view passed as batteryViewStatusText.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Holds chargeBgIcon, while rightImage below holds chargeIcon.
   */
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * Holds chargeLayout, and dividerView below holds chargeLine2.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View dividerView;

  /**
   * Holds chargeLineAnim, and actionButton below holds chargeToButton.
   */
  @NonNull
  public final LottieAnimationView sparkleAnim;

  @NonNull
  public final ShapeTextView actionButton;

  /**
   * Holds clAnimContainerReal.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * coinAnim, boxAnim, rewardAnim and glowAnim hold clLottieItem, clLottieMoney, clLottieMoneyBg
   * and clLottieReward, in that order.
   */
  @NonNull
  public final LottieAnimationView coinAnim;

  @NonNull
  public final LottieAnimationView boxAnim;

  @NonNull
  public final LottieAnimationView rewardAnim;

  @NonNull
  public final LottieAnimationView glowAnim;

  /**
   * Holds glAlarm; timeText, countdownView and bonusButton below hold glBygHour, glBygMin and
   * glBygTv.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ShapeTextView bonusButton;

  /**
   * Holds llTips, and tipIcon below holds main2ChargeBtn.
   */
  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final ImageView tipIcon;

  /**
   * Holds main2Close; flashIcon and amountText below hold main2LeftIv and main2MoneyText.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final TextView amountText;

  /**
   * starIcon1 to starIcon8 hold main2Xing1 to main2Xing8 in matching order.
   */
  @NonNull
  public final ImageView starIcon1;

  @NonNull
  public final ImageView starIcon2;

  @NonNull
  public final ImageView starIcon3;

  @NonNull
  public final ImageView starIcon4;

  @NonNull
  public final ImageView starIcon5;

  @NonNull
  public final ImageView starIcon6;

  @NonNull
  public final ImageView starIcon7;

  @NonNull
  public final ImageView starIcon8;

  /**
   * slotLayout1 to slotLayout4 hold main2Yuan1 to main2Yuan4 in matching order.
   */
  @NonNull
  public final RelativeLayout slotLayout1;

  @NonNull
  public final RelativeLayout slotLayout2;

  @NonNull
  public final RelativeLayout slotLayout3;

  @NonNull
  public final RelativeLayout slotLayout4;

  /**
   * Holds main2Yuan5Text, and slotText2 below holds main2Yuan6Text.
   */
  @NonNull
  public final TextView slotText1;

  @NonNull
  public final TextView slotText2;

  /**
   * Declared before slotText3 and filled from main2Yuan7Text.
   */
  @NonNull
  public final TextView slotText4;

  /**
   * Filled from mainBottomYuan2Text, not from a main2Yuan parameter.
   */
  @NonNull
  public final TextView slotText3;

  /**
   * slotText5, slotText6 and slotText7 hold tvLoading, tvMoneyItemMoneyLeftTitle and
   * tvMoneyItemMoneyNumberLeft.
   */
  @NonNull
  public final TextView slotText5;

  @NonNull
  public final TextView slotText6;

  @NonNull
  public final TextView slotText7;

  /**
   * Holds viewFlipper; shapeLayout and shapeButton below hold walkRead and walkReadBtn.
   */
  @NonNull
  public final ViewFlipper noticeFlipper;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  @NonNull
  public final ShapeTextView shapeButton;

  /**
   * The implementation class passes views in exactly this order, so adding or moving a view means
   * changing both argument lists together.
   */
  protected MainChargeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BatteryView batteryView, TextView batteryViewPercentText, TextView batteryViewStatusText,
      ImageView chargeBgIcon, ImageView chargeIcon, ConstraintLayout chargeLayout, View chargeLine2,
      LottieAnimationView chargeLineAnim, ShapeTextView chargeToButton,
      ConstraintLayout clAnimContainerReal, LottieAnimationView clLottieItem,
      LottieAnimationView clLottieMoney, LottieAnimationView clLottieMoneyBg,
      LottieAnimationView clLottieReward, TextView countdownViewHour, RelativeLayout glAlarm,
      TextView glBygHour, CountdownView glBygMin, ShapeTextView glBygTv, ImageView glImg,
      View guideBottom, View guideLeft, View guideRight, View guideTop, View guideVertical,
      View guideVertical2, Guideline guidelineConstraintLeft, Guideline guidelineConstraintRight,
      Guideline guidelineConstraintTop, Guideline guidelineConstraintVerticalHalf,
      LinearLayout llTips, ImageView main2ChargeBtn, AppCompatImageView main2Close,
      ConstraintLayout main2Layout1, ImageView main2LeftIv, TextView main2MoneyText,
      ConstraintLayout main2Step, ImageView main2Xing1, ImageView main2Xing2, ImageView main2Xing3,
      ImageView main2Xing4, ImageView main2Xing5, ImageView main2Xing6, ImageView main2Xing7,
      ImageView main2Xing8, RelativeLayout main2Yuan1, RelativeLayout main2Yuan2,
      RelativeLayout main2Yuan3, RelativeLayout main2Yuan4, TextView main2Yuan5Text,
      TextView main2Yuan6Text, TextView main2Yuan7Text, TextView mainBottomYuan2Text,
      StatusBarHeightView readStepTopBgCl, TextView tvLoading, TextView tvMoneyItemMoneyLeftTitle,
      TextView tvMoneyItemMoneyNumberLeft, ViewFlipper viewFlipper, ShapeLinearLayout walkRead,
      ShapeTextView walkReadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryView = batteryView;
    this.titleText = batteryViewPercentText;
    this.subtitleText = batteryViewStatusText;
    this.leftImage = chargeBgIcon;
    this.rightImage = chargeIcon;
    this.topLayout = chargeLayout;
    this.dividerView = chargeLine2;
    this.sparkleAnim = chargeLineAnim;
    this.actionButton = chargeToButton;
    this.bottomLayout = clAnimContainerReal;
    this.coinAnim = clLottieItem;
    this.boxAnim = clLottieMoney;
    this.rewardAnim = clLottieMoneyBg;
    this.glowAnim = clLottieReward;
    this.progressLayout = glAlarm;
    this.timeText = glBygHour;
    this.countdownView = glBygMin;
    this.bonusButton = glBygTv;
    this.tipLayout = llTips;
    this.tipIcon = main2ChargeBtn;
    this.closeIcon = main2Close;
    this.flashIcon = main2LeftIv;
    this.amountText = main2MoneyText;
    this.starIcon1 = main2Xing1;
    this.starIcon2 = main2Xing2;
    this.starIcon3 = main2Xing3;
    this.starIcon4 = main2Xing4;
    this.starIcon5 = main2Xing5;
    this.starIcon6 = main2Xing6;
    this.starIcon7 = main2Xing7;
    this.starIcon8 = main2Xing8;
    this.slotLayout1 = main2Yuan1;
    this.slotLayout2 = main2Yuan2;
    this.slotLayout3 = main2Yuan3;
    this.slotLayout4 = main2Yuan4;
    this.slotText1 = main2Yuan5Text;
    this.slotText2 = main2Yuan6Text;
    // The numbering breaks here: slotText4 takes main2Yuan7Text and slotText3 takes
    // mainBottomYuan2Text, so field numbers do not follow parameter order.
    this.slotText4 = main2Yuan7Text;
    this.slotText3 = mainBottomYuan2Text;
    this.slotText5 = tvLoading;
    this.slotText6 = tvMoneyItemMoneyLeftTitle;
    this.slotText7 = tvMoneyItemMoneyNumberLeft;
    this.noticeFlipper = viewFlipper;
    this.shapeLayout = walkRead;
    this.shapeButton = walkReadBtn;
  }

  @NonNull
  public static MainChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which implementation the library creates for this binding.
    return ViewDataBinding.<MainChargeItemLayoutBinding>inflateInternal(inflater, R.layout.main_charge_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<MainChargeItemLayoutBinding>inflateInternal(inflater, R.layout.main_charge_item_layout, null, false, component);
  }

  public static MainChargeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainChargeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from main_charge_item_layout.
    return (MainChargeItemLayoutBinding)bind(component, view, R.layout.main_charge_item_layout);
  }
}
