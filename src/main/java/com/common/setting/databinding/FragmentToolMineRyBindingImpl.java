/*
 * Binds fragment_tool_mine_ry, which has no variables. The constructor fills the four views from
 * the id-mapped slots, wrapping the include in LayoutMineUserRyBinding, and a rebind only clears
 * the dirty flag.
 */
package com.common.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.setting.R;

public class FragmentToolMineRyBindingImpl extends FragmentToolMineRyBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slot numbers must match the casts in the private constructor: 1 is the back button, 2
    // the include, 3 the list and 4 the bottom text.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.common_user_info, 2);
    sViewsWithIds.put(R.id.rcl_data, 3);
    sViewsWithIds.put(R.id.aboutus_bottom, 4);
  }

  private long mDirtyFlags = -1L;

  public FragmentToolMineRyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has five slots, 0 to 4, so an id placed beyond slot 4 would need this count
    // raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentToolMineRyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        LayoutMineUserRyBinding.bind((View) bindings[2]),
        (androidx.recyclerview.widget.RecyclerView) bindings[3],
        (android.widget.TextView) bindings[4]);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, whose only effect is to clear the flag again.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
