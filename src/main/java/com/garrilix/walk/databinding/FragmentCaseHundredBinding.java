/*
 * Abstract binding for R.layout.fragment_case_hundred. It keeps six of the layout's text views in
 * public final fields and offers static bind and inflate entry points. Every entry point passes
 * this layout id to ViewDataBinding's bind or inflateInternal and casts the result back to this
 * type. A concrete subclass supplies the views through the protected constructor, and that
 * subclass's super call must follow the constructor's parameter order exactly. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;
import com.garrilix.walk.plays.view.RedPageSingUpRecycerView;
import com.garrilix.walk.widget.XMarqueeView;

public abstract class FragmentCaseHundredBinding extends ViewDataBinding {
  /**
   * The public fields are assigned once in the constructor and keep whatever views the subclass
   * passed in those positions.
   */
  @NonNull
  public final TextView obtainedTv;

  @NonNull
  public final TextView obtainedHintTv;

  @NonNull
  public final TextView obtainedMoneyTv;

  @NonNull
  public final TextView signInTipTv;

  @NonNull
  public final TextView expiryTv;

  @NonNull
  public final TextView activityTimeTv;

  /**
   * The views arrive by position, and many neighbouring parameters share a type. Swapping two
   * TextView arguments would still compile but would store the wrong view. For example, obtainedTv
   * must be the first TextView and obtainedHintTv the second.
   */
  protected FragmentCaseHundredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView obtainedTv, TextView obtainedHintTv, TextView obtainedMoneyTv, LinearLayout caseBtnBottom,
      LinearLayout caseBtnBottomHave, LinearLayout caseBtnBottomHaveno,
      LinearLayout caseBtnBottomIsapply, TextView caseBtnBottomIsapplyBack,
      LinearLayout caseBtnBottomNo, TextView caseBtnBottomNum,
      LinearLayout caseBtnBottomWithdrawaling, LinearLayout caseCenterMoney,
      LinearLayout caseCenterMoneyB, LinearLayout caseCenterMoneyBIsapply,
      LinearLayout caseCenterMoneyBNo, LinearLayout caseCenterMoneyBWithdrawaling,
      LinearLayout caseCenterMoneyIsapply, LinearLayout caseCenterMoneyNo,
      LinearLayout caseCenterMoneyWithdrawaling, ImageView caseDialogMoneyWithdrawal,
      TextView caseDialogNewOneMoney, TextView caseDialogNewOneMoneyIsapply,
      TextView caseDialogNewOneMoneyWithdrawaling, ProgressBar caseProgress,
      ProgressBar caseProgressWithdrawaling, RedPageSingUpRecycerView caseSignUpRecycler,
      RelativeLayout caseSinginIs, TextView signInTipTv, TextView expiryTv,
      TextView activityTimeTv, FrameLayout caseTop, ImageView caseTopBack, TextView caseTopRule,
      XMarqueeView caseTopXMarqueeView, TextView dialogNewOneMoneyB, TextView pageDescTv,
      RelativeLayout questionLay, RelativeLayout questionLayIsapply, RelativeLayout questionLayNo,
      RelativeLayout questionLayWithdrawaling) {
    // The local field count goes to ViewDataBinding unchanged. The shown subclass passes 0 because
    // nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.obtainedTv = obtainedTv;
    this.obtainedHintTv = obtainedHintTv;
    this.obtainedMoneyTv = obtainedMoneyTv;
    this.signInTipTv = signInTipTv;
    this.expiryTv = expiryTv;
    this.activityTimeTv = activityTimeTv;
  }

  public static FragmentCaseHundredBinding bind(@NonNull View view) {
    // Delegates with the default component, so it behaves the same as calling bind(view,
    // DataBindingUtil.getDefaultComponent()) directly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseHundredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on this layout id producing a FragmentCaseHundredBinding.
    return (FragmentCaseHundredBinding)bind(component, view, R.layout.fragment_case_hundred);
  }

  @NonNull
  public static FragmentCaseHundredBinding inflate(@NonNull LayoutInflater inflater) {
    // This chain ends in inflateInternal with a null parent and attachToRoot false, so the
    // returned root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCaseHundredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaseHundredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag go to inflateInternal exactly as given.
    return (FragmentCaseHundredBinding)inflateInternal(inflater, R.layout.fragment_case_hundred, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCaseHundredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCaseHundredBinding)inflateInternal(inflater, R.layout.fragment_case_hundred, null, false, component);
  }
}
