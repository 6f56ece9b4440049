/*
 * Shows the wallet's load state in one text view and hides its root for any result that is not an
 * error. setState stores the result and requests a rebind, and executeBindings reads it.
 */
package com.garrilix.answer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.common.network.ApiResult;
import com.garrilix.common.network.Status;

/**
 * Binding for layout_wallet_state, the wallet's load state over its rules: loading until the first
 * answer, the message of a failed load; gone once loaded.
 */
public class LayoutWalletStateBinding extends ViewDataBinding {
  @NonNull
  private final TextView stateText;

  private ApiResult<?> state;
  /**
   * Starts true so the first pass shows the loading text for the null state.
   */
  private boolean dirty = true;

  public LayoutWalletStateBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    stateText = root.findViewById(R.id.tv_state);
    root.setTag(null);
    setRootTag(root);
    requestRebind();
  }

  public void setState(@Nullable ApiResult<?> state) {
    this.state = state;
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
      // Cleared before state is read, so a setState during the pass schedules another pass.
      dirty = false;
    }
    boolean loading = state == null;
    // Any status other than ERROR, such as success or empty, counts as loaded.
    boolean failed = state != null && state.getStatus() == Status.ERROR;
    getRoot().setVisibility(loading || failed ? View.VISIBLE : View.GONE);
    if (loading) {
      stateText.setText(R.string.answer_wallet_loading);
    } else if (failed) {
      // A loaded state leaves the text as it was. It is hidden then, and a later null or failure
      // rewrites the text before the root shows again.
      stateText.setText(state.getMsg());
    }
  }
}
