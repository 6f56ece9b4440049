/*
 * Fills the try text view of the withdraw-unlock dialog with literal text around the tixian string
 * resource. Its two views come only from layout tags, as sViewsWithIds is null; the constructor
 * clears those tags, records the binding on the root and sets dirty bit 0x1, which executeBindings
 * consumes to write the text once per invalidation.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

import unnamed.ViewUtils;

public class DialogWithdrawUnlockBindingImpl extends DialogWithdrawUnlockBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  public DialogWithdrawUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 is the root FrameLayout and index 1 the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedViews, sViewsWithIds));
  }
  private DialogWithdrawUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.rootFrame.setTag(null);
    this.tryTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing, so no call changes the text.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-then-clear under the lock means an invalidateAll during the text update leaves 0x1
      // set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tryTv, ("试一试" + this.tryTv.getResources().getString(R.string.tixian) + "吧！"));
      ViewUtils.setViewEnabled(this.tryTv, true);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
