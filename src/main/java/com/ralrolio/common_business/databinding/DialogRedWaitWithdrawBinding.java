/*
 * Gives the rain's about-to-be-paid dialog typed access to its eight views: the amount and coin
 * texts, the tvWxIcon and tvWxResult rows with tvWxResultBg, the ensure and cancel buttons, and
 * the ad frame. Each field is filled by one findViewById on the root while the binding is built,
 * and no listener or value is set here.
 */
package com.ralrolio.common_business.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.databinding.ViewsBinding;
import com.hjq.shape.view.ShapeTextView;
import com.ralrolio.common_business.R;

/** Binding for dialog_red_wait_withdraw, the rain's about-to-be-paid dialog. */
public class DialogRedWaitWithdrawBinding extends ViewsBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvWxIcon;

  @NonNull
  public final TextView tvWxResult;

  @NonNull
  public final ShapeTextView tvWxResultBg;

  @NonNull
  public final ShapeTextView ensureTv;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnCancel;

  public DialogRedWaitWithdrawBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    tvAmount = root.findViewById(R.id.tvAmount);
    tvCoins = root.findViewById(R.id.tvCoins);
    tvWxIcon = root.findViewById(R.id.tvWxIcon);
    tvWxResult = root.findViewById(R.id.tvWxResult);
    // tvWxResultBg and ensureTv are typed as ShapeTextView, so callers reach that class's methods
    // without a cast, unlike the plain TextView fields.
    tvWxResultBg = root.findViewById(R.id.tvWxResultBg);
    ensureTv = root.findViewById(R.id.ensureTv);
    adContainer = root.findViewById(R.id.adContainer);
    btnCancel = root.findViewById(R.id.btnCancel);
  }
}
