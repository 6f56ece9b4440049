/*
 * Binds fragment_about_us. The constructor maps the inflated views, and each setClick sets the
 * single dirty bit and asks the library to rebind. executeBindings then attaches or clears the
 * back button's listener, with one flag bit covering the whole layout.
 */
package com.common.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.setting.R;
import com.common.setting.ui.fragment.AboutUsFragment;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {
  /**
   * Views found by id, keyed to their slot in the bindings array. Slots 2 to 4 are filled here,
   * while slot 1 is the tagged back button.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_version, 2);
    sViewsWithIds.put(R.id.rcl_data, 3);
    sViewsWithIds.put(R.id.tv_beian, 4);
  }

  /** The back button, bound to click.onClose. */
  @NonNull
  private final View mboundView1;

  private long mDirtyFlags = -1L;

  public FragmentAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has five slots, index 0 to 4, so every slot named in sViewsWithIds must stay below
    // 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[3],
        (android.widget.TextView) bindings[4]);
    mboundView1 = (View) bindings[1];
    // Clears the binding tag that mapBindings used to find this view.
    mboundView1.setTag(null);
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

  /** The variables are set through their setters; no BR ids are kept here. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setClick(@Nullable AboutUsFragment.FinishClick click) {
    mClick = click;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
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
    final AboutUsFragment.FinishClick click = mClick;
    // The listener captures click as read in this pass, so a later setClick takes effect only
    // after the rebind it requests. A null click removes the listener.
    mboundView1.setOnClickListener(click == null ? null : v -> click.onClose());
  }
}
