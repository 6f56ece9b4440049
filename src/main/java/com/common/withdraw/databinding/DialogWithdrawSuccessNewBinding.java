/*
 * Holds the success dialog's views, each looked up once by id under the root: a close control, the
 * type, money and tip texts, and a confirm button. The confirm button is a FrameLayout wrapping
 * the tvButton text. ivClose is a TextView as declared, so treat it as one.
 */
package com.common.withdraw.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.R;

/** Binding for dialog_withdraw_success_new, the withdraw success dialog. */
public class DialogWithdrawSuccessNewBinding extends ViewsBinding {
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final FrameLayout btnConfirm;

  @NonNull
  public final TextView tvButton;

  public DialogWithdrawSuccessNewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    ivClose = root.findViewById(R.id.ivClose);
    tvType = root.findViewById(R.id.tvType);
    tvMoney = root.findViewById(R.id.tvMoney);
    tvTip = root.findViewById(R.id.tvTip);
    btnConfirm = root.findViewById(R.id.btnConfirm);
    tvButton = root.findViewById(R.id.tvButton);
  }
}
