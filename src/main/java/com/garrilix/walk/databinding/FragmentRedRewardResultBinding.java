/*
 * Declares the result page's views as fields, filled by position from the subclass, along with the
 * two variables. The getters here read the protected fields. The setters are left to the subclass
 * so it can raise its own dirty bits.
 */
package com.garrilix.walk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.walk.reward.fragment.RedRewardResultFragment;
import com.garrilix.walk.reward.viewmodel.RedRewardResultViewModel;

/**
 * Base binding for fragment_red_reward_result: the amount, the balance, the ad container and the
 * users' list; variables finishHandler and viewModel.
 */
public abstract class FragmentRedRewardResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRedResult;

  /**
   * Written only by the subclass's setFinishHandler, and null until that is called.
   */
  protected RedRewardResultFragment.FinishClickHandler mFinishHandler;

  protected RedRewardResultViewModel mViewModel;

  /**
   * The subclass passes adContainer, flStatusBar, recyclerView, tvBalance and tvRedResult in
   * exactly this order, taken from its binding slots 7, 4, 8, 6 and 5.
   */
  protected FragmentRedRewardResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout flStatusBar, RecyclerView recyclerView, TextView tvBalance,
      TextView tvRedResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.flStatusBar = flStatusBar;
    this.recyclerView = recyclerView;
    this.tvBalance = tvBalance;
    this.tvRedResult = tvRedResult;
  }

  public abstract void setFinishHandler(@Nullable RedRewardResultFragment.FinishClickHandler finishHandler);

  @Nullable
  public RedRewardResultFragment.FinishClickHandler getFinishHandler() {
    return mFinishHandler;
  }

  public abstract void setViewModel(@Nullable RedRewardResultViewModel viewModel);

  @Nullable
  public RedRewardResultViewModel getViewModel() {
    return mViewModel;
  }
}
