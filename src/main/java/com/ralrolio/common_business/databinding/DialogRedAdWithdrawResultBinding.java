/*
 * Gives the ad-style withdraw result dialog typed access to its Lottie animation, auto-exchange
 * hint, skip text and result layout. Each one is looked up by id on the root once, when the
 * binding is built.
 */
package com.ralrolio.common_business.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.common.withdraw.databinding.ViewsBinding;
import com.ralrolio.common_business.R;

/** Binding for dialog_red_ad_withdraw_result, the rain's ad-style withdraw result. */
public class DialogRedAdWithdrawResultBinding extends ViewsBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView tvAutoExchangeHint;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final View lyResult;

  public DialogRedAdWithdrawResultBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    animation = root.findViewById(R.id.animation);
    tvAutoExchangeHint = root.findViewById(R.id.tvAutoExchangeHint);
    tvSkip = root.findViewById(R.id.tvSkip);
    // lyResult is kept as a plain View, so callers can set its visibility but need a cast for any
    // layout-specific method.
    lyResult = root.findViewById(R.id.lyResult);
  }
}
