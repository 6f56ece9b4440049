/*
 * Data binding for the two-withdraw success dialog, wiring its close view and continue button to
 * the controller. The constructor maps seven slots, hands the ad container, certificate image,
 * amount, continue button and tip to the base class, and marks everything dirty. setController
 * stores the controller, sets flag 0x1 and asks for a rebind. executeBindings then takes and
 * clears the flags and attaches both click listeners.
 */
package com.ralrolio.common_business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrolio.common_business.R;
import com.ralrolio.common_business.ninelottery.dialog.NewTwoWithdrawSuccessDialog;

/** The close (slot 1) calls controller.close(), tvContinue (slot 2) controller.confirm(). */
public class DialogNewTwoWithdrawSuccessCommonBindingImpl extends DialogNewTwoWithdrawSuccessCommonBinding {
  /**
   * Views with ids but no expressions, mapped to their slots in the bindings array. Slots 0 to 2
   * are found by their binding tags, which the constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivWithdrawCertificate, 3);
    sViewsWithIds.put(R.id.tvAmount, 4);
    sViewsWithIds.put(R.id.tvTip, 5);
    sViewsWithIds.put(R.id.adContainer, 6);
  }

  @NonNull
  private final View mboundView1;

  /** Flag 0x1: controller. */
  private long mDirtyFlags = -1L;

  public DialogNewTwoWithdrawSuccessCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogNewTwoWithdrawSuccessCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    mboundView1 = (View) bindings[1];
    mboundView1.setTag(null);
    tvContinue.setTag(null);
    setRootTag(root);
    // Starting dirty makes the first executeBindings run, and it sets both listeners to null until
    // a controller is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  /** The variables are set through their setters; no BR ids are kept here. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setController(@Nullable NewTwoWithdrawSuccessDialog.Controller controller) {
    mController = controller;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  /** No expression of the layout reads the position. */
  @Override
  public void setPosition(@Nullable Integer position) {
    mPosition = position;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Flags are read and cleared under the lock. If setController runs during binding, its flag is
    // set again and bound on the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final NewTwoWithdrawSuccessDialog.Controller controller = mController;
    if ((dirtyFlags & 0x1L) != 0) {
      // With a null controller both listeners are removed, so neither view reacts to taps.
      mboundView1.setOnClickListener(controller == null ? null : v -> controller.close());
      tvContinue.setOnClickListener(controller == null ? null : v -> controller.confirm());
    }
  }
}
