/*
 * Holds the withdraw success dialog's views as final fields, along with its two bindable
 * variables. The concrete subclass implements the setters and updates the views; this base only
 * stores the values and returns them.
 */
package com.ralrolio.common_business.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.ninelottery.dialog.NewTwoWithdrawSuccessDialog;

/**
 * Base binding for dialog_new_two_withdraw_success_common: the variables controller (the close and
 * the confirm, tvContinue) and position.
 */
public abstract class DialogNewTwoWithdrawSuccessCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivWithdrawCertificate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTip;

  /**
   * Written by the subclass's setController; getController returns whatever was last stored, or
   * null.
   */
  @Bindable
  protected NewTwoWithdrawSuccessDialog.Controller mController;

  /**
   * A nullable Integer, so an unset position reads as null, not 0.
   */
  @Bindable
  protected Integer mPosition;

  protected DialogNewTwoWithdrawSuccessCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView ivWithdrawCertificate, TextView tvAmount, TextView tvContinue,
      TextView tvTip) {
    // _localFieldCount tells the base binding how many observable fields this layout watches.
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass has already found these views, so this class never looks them up itself.
    this.adContainer = adContainer;
    this.ivWithdrawCertificate = ivWithdrawCertificate;
    this.tvAmount = tvAmount;
    this.tvContinue = tvContinue;
    this.tvTip = tvTip;
  }

  public abstract void setController(@Nullable NewTwoWithdrawSuccessDialog.Controller controller);

  @Nullable
  public NewTwoWithdrawSuccessDialog.Controller getController() {
    return mController;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
}
