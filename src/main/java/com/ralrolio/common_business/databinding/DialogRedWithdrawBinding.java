/*
 * Gives the rain's withdraw confirm dialog typed access to its icon, cancel and ensure views,
 * looked up by id on the root when the binding is built.
 */
package com.ralrolio.common_business.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.databinding.ViewsBinding;
import com.ralrolio.common_business.R;

/** Binding for dialog_red_withdraw, the rain's withdraw confirm. */
public class DialogRedWithdrawBinding extends ViewsBinding {
  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView ensureTv;

  public DialogRedWithdrawBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // ivIcon is typed as a TextView, so the layout's view with that id must be a TextView or this
    // assignment throws ClassCastException.
    ivIcon = root.findViewById(R.id.ivIcon);
    btnCancel = root.findViewById(R.id.btnCancel);
    ensureTv = root.findViewById(R.id.ensureTv);
  }
}
