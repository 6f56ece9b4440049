/*
 * Gives the rain's coin result dialog typed access to its coin amount, money change text,
 * auto-exchange hint and banner ad frame. All four are looked up by id on the root in the
 * constructor.
 */
package com.ralrolio.common_business.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.databinding.ViewsBinding;
import com.ralrolio.common_business.R;

/** Binding for dialog_red_coin_result, the rain's coin result. */
public class DialogRedCoinResultBinding extends ViewsBinding {
  @NonNull
  public final TextView tvCoinAmount;

  @NonNull
  public final TextView moneyChangeTv;

  @NonNull
  public final TextView tvAutoExchangeHint;

  @NonNull
  public final FrameLayout layBannerAd;

  public DialogRedCoinResultBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    tvCoinAmount = root.findViewById(R.id.tvCoinAmount);
    moneyChangeTv = root.findViewById(R.id.moneyChangeTv);
    tvAutoExchangeHint = root.findViewById(R.id.tvAutoExchangeHint);
    // layBannerAd is typed as a FrameLayout, so a banner view can be added to it as a child
    // without a cast.
    layBannerAd = root.findViewById(R.id.layBannerAd);
  }
}
