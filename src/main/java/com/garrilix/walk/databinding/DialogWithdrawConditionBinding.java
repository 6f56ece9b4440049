/*
 * Keeps thirteen views, handed in by the subclass constructor, as public final fields for the
 * dialog code to read and change. This binding sets no values and holds no variables, so all text,
 * visibility and listeners come from the dialog itself.
 */
package com.garrilix.walk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.widget.bar.StripeProgressBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for dialog_withdraw_condition, the withdraw-condition dialog, under the names the dialog
 * reads: the close icon (close_iv) is iconIv, the time row and its countdown (time_ll, time_tv)
 * stepLayout and statusTv, the video progress frame and its count (progress_fl, progress_tv)
 * adContainer and descTv, the level row, its text and the rules button (level_ll, level_tv,
 * level_desc_tv) infoLayout, amountTv and submitBtn, the reason line (title_tv) footerTv; titleTv
 * is the earn-now button and tvTime the hint under it.
 */
public abstract class DialogWithdrawConditionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ShapeConstraintLayout dialogLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeTextView submitBtn;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final StripeProgressBar progressBar;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout stepLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView footerTv;

  /**
   * The parameter order is the contract with the subclass's super call. Many parameters share a
   * type (TextView, LinearLayout), so swapping two of them would compile but put the wrong view in
   * a field.
   */
  protected DialogWithdrawConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, ShapeConstraintLayout dialogLayout, TextView tvTime, ShapeTextView submitBtn,
      LinearLayout infoLayout, TextView amountTv, StripeProgressBar progressBar, FrameLayout adContainer,
      TextView descTv, TextView titleTv, LinearLayout stepLayout, TextView statusTv, TextView footerTv) {
    // _localFieldCount is passed on unchanged, and ViewDataBinding sizes its observed-field table
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.dialogLayout = dialogLayout;
    this.tvTime = tvTime;
    this.submitBtn = submitBtn;
    this.infoLayout = infoLayout;
    this.amountTv = amountTv;
    this.progressBar = progressBar;
    this.adContainer = adContainer;
    this.descTv = descTv;
    this.titleTv = titleTv;
    this.stepLayout = stepLayout;
    this.statusTv = statusTv;
    this.footerTv = footerTv;
  }
}
