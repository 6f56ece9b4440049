/*
 * An abstract data-binding base for dialog_finish_task. It holds the three TextViews taken from
 * the layout and the two bound variables, the handler and the amount. A subclass implements
 * setHandler and setAmount to store the value and schedule a rebind that pushes it into the views.
 */
package com.garrilix.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.dialog.FinishTaskDialog;

/** Base binding for dialog_finish_task: the amount, the confirm and the close button, bound to the dialog's handler. */
public abstract class DialogFinishTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView closeText;

  /**
   * Protected, so the subclass's binding pass can read the latest handler and amount.
   */
  protected FinishTaskDialog.ButtonHandler mHandler;

  protected int mAmount;

  protected DialogFinishTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView confirmText, TextView closeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.confirmText = confirmText;
    this.closeText = closeText;
  }

  public abstract void setHandler(@Nullable FinishTaskDialog.ButtonHandler handler);

  public abstract void setAmount(int amount);
}
