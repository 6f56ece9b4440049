/*
 * Implements the top reward bar binding, whose layout has no variables or expressions, so its work
 * is limited to locating views. The public constructor has mapBindings walk the inflated tree into
 * a 13-slot array using the id table. The private constructor then hands the slots to the base
 * class and keeps the root. The dirty flag still runs the usual cycle: invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it, so hasPendingBindings turns false after
 * the first pass.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public class LayoutTopRewardBindingImpl extends LayoutTopRewardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the slot where that id's view lands in the bindings array; slot 0 is the
    // root, so the table runs 1 to 12 and the array size is 13.
    sViewsWithIds.put(R.id.fl_status_bar, 1);
    sViewsWithIds.put(R.id.pb_exp, 2);
    sViewsWithIds.put(R.id.barrier_exp_start, 3);
    sViewsWithIds.put(R.id.tv_exp, 4);
    sViewsWithIds.put(R.id.v_exp_start, 5);
    sViewsWithIds.put(R.id.iv_exp, 6);
    sViewsWithIds.put(R.id.gp_exp, 7);
    sViewsWithIds.put(R.id.txMoneyTv, 8);
    sViewsWithIds.put(R.id.v_line_four, 9);
    sViewsWithIds.put(R.id.v_line_five, 10);
    sViewsWithIds.put(R.id.iv_top_small_red, 11);
    sViewsWithIds.put(R.id.toTxIv, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutTopRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutTopRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.hjq.shape.view.ShapeTextView) bindings[8]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root has been found by mapBindings, so its tag is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Even with nothing to bind, this schedules one pass, and that pass clears the all-ones
    // initial flag.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id and value are accepted without being stored, and the result is always true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing in this layout is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions, clearing the flag is the whole pass; without it hasPendingBindings
    // would keep returning true.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
