/*
 * Holds the pay-type chooser's views, each found once by id under the root in the constructor.
 * They are the minimum amount text, the llZfb and llWx rows each with its check image, and cancel
 * and confirm buttons. The binding itself sets none of their state.
 */
package com.common.withdraw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.R;

/** Binding for dialog_withdraw_select_pay_type, the pay-type chooser. */
public class DialogWithdrawSelectPayTypeBinding extends ViewsBinding {
  @NonNull
  public final TextView tvMinMoney;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final ImageView ivZfbCheck;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final ImageView ivWxCheck;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  public DialogWithdrawSelectPayTypeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    tvMinMoney = root.findViewById(R.id.tvMinMoney);
    llZfb = root.findViewById(R.id.llZfb);
    ivZfbCheck = root.findViewById(R.id.ivZfbCheck);
    llWx = root.findViewById(R.id.llWx);
    ivWxCheck = root.findViewById(R.id.ivWxCheck);
    btnCancel = root.findViewById(R.id.btnCancel);
    btnConfirm = root.findViewById(R.id.btnConfirm);
  }
}
