/*
 * Abstract binding for the fragment_answer_pic_guess_idiom layout. It carries two bindable slots,
 * a click handler and a view model, and keeps direct references to sixteen of the views, among
 * them a nested LayoutTopRewardBinding for the top reward section. A subclass supplies every view
 * to the constructor in slot order and implements the two setters. The static bind and inflate
 * overloads converge on ViewDataBinding.inflateInternal or bind with this layout's id, and
 * substitute DataBindingUtil's default component when none is passed.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.walk.R;
import com.garrilix.walk.home.fragment.AnswerPicGuessIdiomFragment;
import com.garrilix.walk.home.viewmodel.AnswerPicGuessIdiomViewModel;

public abstract class FragmentAnswerPicGuessIdiomBinding extends ViewDataBinding {
  /**
   * The Bindable annotation gives this property a BR id that change notifications use. The field
   * stays null until setClickProxy stores a handler.
   */
  @Bindable
  protected AnswerPicGuessIdiomFragment.ClickHandler mClickProxy;

  /**
   * Bindable in the same way; holds the view model given to setViewModel and is null until then.
   */
  @Bindable
  protected AnswerPicGuessIdiomViewModel mViewModel;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final FrameLayout frameFive;

  @NonNull
  public final FrameLayout frameSix;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * This is a binding of its own rather than a view, so the included layout's views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutTopRewardBinding topRewardLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final ShapeTextView firstShapeTextView;

  @NonNull
  public final ShapeTextView secondShapeTextView;

  @NonNull
  public final View divider;

  /**
   * Thirty views come in, but only the sixteen assigned below become fields. The rest, such as
   * closeImage, frameSeven and timerText, are not kept.
   */
  protected FragmentAnswerPicGuessIdiomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeImage, AppCompatImageView headerImage,
      AppCompatImageView backImage, Barrier contentBarrier, FrameLayout frameOne,
      FrameLayout frameTwo, FrameLayout frameThree, FrameLayout frameFour, FrameLayout frameFive,
      FrameLayout frameSix, FrameLayout frameSeven, Guideline topGuideline,
      AppCompatTextView titleText, LayoutTopRewardBinding topRewardLayout, AppCompatTextView hintText,
      AppCompatImageView ruleImage, AppCompatImageView giftImage, AppCompatImageView coinIcon,
      LinearLayoutCompat tipLayout, LinearLayoutCompat removeLayout,
      LinearLayoutCompat answerLayout, ShapeableImageView avatarImage, ProgressBar progressBar,
      RecyclerView recyclerView, RecyclerView secondRecyclerView,
      ShapeConstraintLayout contentLayout, ShapeTextView firstShapeTextView,
      AppCompatTextView timerText, ShapeTextView secondShapeTextView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.frameFive = frameFive;
    this.frameSix = frameSix;
    this.titleText = titleText;
    this.topRewardLayout = topRewardLayout;
    this.avatarImage = avatarImage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstShapeTextView = firstShapeTextView;
    this.secondShapeTextView = secondShapeTextView;
    this.divider = divider;
  }

  /**
   * Accepts null, as the annotation says; how the handler is stored and rebound is left to the
   * subclass.
   */
  public abstract void setClickProxy(@Nullable AnswerPicGuessIdiomFragment.ClickHandler clickProxy);

  /**
   * Also accepts null, and its storage and rebinding are likewise left to the subclass.
   */
  public abstract void setViewModel(@Nullable AnswerPicGuessIdiomViewModel viewModel);

  public static FragmentAnswerPicGuessIdiomBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind at the end of the class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnswerPicGuessIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnswerPicGuessIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnswerPicGuessIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet the non-deprecated overloads route here; root and attachToRoot pass
    // to the inflater unchanged.
    return ViewDataBinding.<FragmentAnswerPicGuessIdiomBinding>inflateInternal(inflater, R.layout.fragment_answer_pic_guess_idiom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAnswerPicGuessIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached.
    return ViewDataBinding.<FragmentAnswerPicGuessIdiomBinding>inflateInternal(inflater, R.layout.fragment_answer_pic_guess_idiom, null, false, component);
  }

  @Deprecated
  public static FragmentAnswerPicGuessIdiomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for the view belonging to this layout.
    return (FragmentAnswerPicGuessIdiomBinding)bind(component, view, R.layout.fragment_answer_pic_guess_idiom);
  }
}
