/*
 * Holds the wallet page's views and the included load-state binding, and forwards walletState into
 * it. The included binding is tied to this one, so the state is pushed down and the child is bound
 * in the same pass as the parent. The page's other views are not written here.
 */
package com.garrilix.answer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.fragment.UserWalletFragment;
import com.garrilix.common.network.ApiResult;

/**
 * Binding for fragment_user_wallet, the wallet page: the balance, the level's withdraw rules and
 * the included load state (layout_wallet_state), which shows walletState.
 */
public class FragmentUserWalletBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvWithdrawDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvBtnWithdraw;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final FrameLayout flTaskTitle;

  @NonNull
  public final RecyclerView rvWithdrawTask;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Shows the loading text or the error text; this binding only hands it the state.
   */
  @NonNull
  public final LayoutWalletStateBinding includeStatus;

  private UserWalletFragment fragment;
  private ApiResult<?> walletState;
  /**
   * Starts true so the first pass pushes the initial null state, which the child shows as loading.
   */
  private boolean dirty = true;

  public FragmentUserWalletBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    flStatusBar = root.findViewById(R.id.flStatusBar);
    ivBack = root.findViewById(R.id.iv_back);
    tvWithdrawDetail = root.findViewById(R.id.tv_withdraw_detail);
    tvMoney = root.findViewById(R.id.tv_money);
    tvBtnWithdraw = root.findViewById(R.id.tv_btn_withdraw);
    tvLevelTitle = root.findViewById(R.id.tv_level_title);
    tvLevelDesc = root.findViewById(R.id.tv_level_desc);
    flTaskTitle = root.findViewById(R.id.fl_task_title);
    rvWithdrawTask = root.findViewById(R.id.rv_withdraw_task);
    tvNoData = root.findViewById(R.id.tv_no_data);
    refreshLayout = root.findViewById(R.id.refresh_layout);
    includeStatus = new LayoutWalletStateBinding(bindingComponent, root.findViewById(R.id.include_status));
    // Makes includeStatus part of this binding, so its rebind requests go through this one and it
    // is bound from executeBindings below.
    setContainedBinding(includeStatus);
    // Clears the layout tag before setRootTag stores this binding on the root.
    root.setTag(null);
    setRootTag(root);
    requestRebind();
  }

  public void setFragment(@Nullable UserWalletFragment fragment) {
    this.fragment = fragment;
    invalidateAll();
  }

  public void setWalletState(@Nullable ApiResult<?> walletState) {
    this.walletState = walletState;
    // Marks the whole binding dirty; the child gets the new state on the next pass, not at once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared first so a setter arriving mid-pass schedules another pass instead of being lost.
      dirty = false;
    }
    // setState must come before executeBindingsOn so the child binds this pass's state: null shows
    // the loading text, and an ERROR result shows its message.
    includeStatus.setState(walletState);
    executeBindingsOn(includeStatus);
  }
}
