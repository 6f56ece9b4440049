/*
 * Holds the tip dialog's close button, main and sub message texts, and confirm button. Each is a
 * TextView looked up once by id under the root in the constructor, and no values are bound into
 * them.
 */
package com.common.withdraw.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.R;

/** Binding for dialog_withdraw_tip, the withdraw tip. */
public class DialogWithdrawTipBinding extends ViewsBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubMessage;

  @NonNull
  public final TextView btnConfirm;

  public DialogWithdrawTipBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    btnClose = root.findViewById(R.id.btnClose);
    tvMessage = root.findViewById(R.id.tvMessage);
    tvSubMessage = root.findViewById(R.id.tvSubMessage);
    btnConfirm = root.findViewById(R.id.btnConfirm);
  }
}
