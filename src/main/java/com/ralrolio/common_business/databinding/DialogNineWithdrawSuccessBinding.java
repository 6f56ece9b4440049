/*
 * Holds the money text and two buttons of the lottery withdraw success dialog. They are found by
 * id on the root in the constructor, so the root must already be inflated from that layout.
 */
package com.ralrolio.common_business.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.databinding.ViewsBinding;
import com.ralrolio.common_business.R;

/** Binding for dialog_nine_withdraw_success, the lottery's withdraw success dialog. */
public class DialogNineWithdrawSuccessBinding extends ViewsBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView btnFirst;

  @NonNull
  public final TextView btnSecond;

  public DialogNineWithdrawSuccessBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // Each lookup runs once, so the fields keep the views found at construction.
    tvMoney = root.findViewById(R.id.tvMoney);
    btnFirst = root.findViewById(R.id.btnFirst);
    btnSecond = root.findViewById(R.id.btnSecond);
  }
}
