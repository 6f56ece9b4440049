/*
 * Holds the two buttons of the lottery close dialog, looked up by id from the inflated root when
 * the binding is built.
 */
package com.ralrolio.common_business.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.databinding.ViewsBinding;
import com.ralrolio.common_business.R;

/** Binding for dialog_nine_lottery_close, the lottery's leave-or-play-again dialog. */
public class DialogNineLotteryCloseBinding extends ViewsBinding {
  @NonNull
  public final TextView btnFirst;

  @NonNull
  public final TextView btnSecond;

  public DialogNineLotteryCloseBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // No listener is set here; the buttons only get their references.
    btnFirst = root.findViewById(R.id.btnFirst);
    btnSecond = root.findViewById(R.id.btnSecond);
  }
}
