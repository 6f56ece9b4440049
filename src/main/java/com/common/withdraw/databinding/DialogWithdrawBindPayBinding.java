/*
 * Holds the bind-account prompt's icon, title, text and two buttons. Each is looked up once by id
 * under the root, in the constructor, after ViewsBinding has registered the binding on that root.
 * The binding sets no values on them.
 */
package com.common.withdraw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.R;

/** Binding for dialog_withdraw_bind_pay, the bind-account prompt. */
public class DialogWithdrawBindPayBinding extends ViewsBinding {
  @NonNull
  public final ImageView payIconIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView bindBtn;

  public DialogWithdrawBindPayBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    payIconIv = root.findViewById(R.id.payIconIv);
    titleTv = root.findViewById(R.id.titleTv);
    contentTv = root.findViewById(R.id.contentTv);
    cancelBtn = root.findViewById(R.id.cancelBtn);
    bindBtn = root.findViewById(R.id.bindBtn);
  }
}
