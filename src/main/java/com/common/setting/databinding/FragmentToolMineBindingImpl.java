/*
 * Binds fragment_tool_mine, which has no variables. The constructor only maps the included user
 * card and the row list by id, and each rebind just clears the dirty flag, so the binding pushes
 * no values into its views.
 */
package com.common.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.setting.R;

public class FragmentToolMineBindingImpl extends FragmentToolMineBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_user, 1);
    sViewsWithIds.put(R.id.rcl_data, 2);
  }

  private long mDirtyFlags = -1L;

  public FragmentToolMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: slot 1 is the include, wrapped by LayoutMineUserBinding.bind, and slot 2 is the
    // row list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentToolMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        LayoutMineUserBinding.bind((View) bindings[1]),
        (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag; hasPendingBindings then reports false until the next invalidateAll.
      mDirtyFlags = 0L;
    }
  }
}
