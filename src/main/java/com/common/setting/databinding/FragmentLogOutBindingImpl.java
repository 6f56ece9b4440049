/*
 * Binds fragment_log_out. Setting viewModel or click, or a change in one of the view model's two
 * observed LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the flags and refreshes only the views that the set bits touch. The view model's
 * values drive visibility, selection and enabled state, while click supplies the listeners.
 */
package com.common.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.setting.R;
import com.common.setting.ui.fragment.ToolLogOutFragment;
import com.common.setting.ui.viewmodel.LogOutViewModel;

public class FragmentLogOutBindingImpl extends FragmentLogOutBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_bar_layout, 4);
    sViewsWithIds.put(R.id.web_view, 5);
  }

  /** The agreement and apply bar, shown once the page has loaded (viewModel.loadingState). */
  @NonNull
  private final View mboundView1;
  /** The agreement: selected while viewModel.agreementChecked; a tap is click.toggleAgreement. */
  @NonNull
  private final View mboundView2;
  /** The apply button: enabled while viewModel.agreementChecked; a tap is click.showLogOutTips. */
  @NonNull
  private final View mboundView3;

  /** Flags: 0x1 viewModel.agreementChecked, 0x2 viewModel.loadingState, 0x4 viewModel, 0x8 click. */
  private long mDirtyFlags = -1L;

  public FragmentLogOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has six slots: 1 to 3 are tagged views, and 4 and 5 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentLogOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots: 0 for agreementChecked and 1 for loadingState, matching the ids given
    // to updateLiveDataRegistration and read in onFieldChange.
    super(bindingComponent, root, 2,
        LayoutTitleBarBinding.bind((View) bindings[4]),
        (com.garrilix.common.webview.JLWebView) bindings[5]);
    mboundView1 = (View) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (View) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (View) bindings[3];
    mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0xFL;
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
  public void setViewModel(@Nullable LogOutViewModel viewModel) {
    mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setClick(@Nullable ToolLogOutFragment.ProxyClick click) {
    mClick = click;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Slot 0 means agreementChecked changed and any other slot means loadingState changed.
      // Returning true tells the library that a rebind is needed.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are read and reset under the lock, so a change that arrives mid-pass sets fresh
      // bits and brings another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final LogOutViewModel viewModel = mViewModel;
    final ToolLogOutFragment.ProxyClick click = mClick;
    // Mask 0x7 covers both LiveData bits and the viewModel bit. E.g. a loadingState change alone
    // gives 0x2, which still refreshes all three views, while the listeners under 0x8 stay as they
    // were.
    if ((dirtyFlags & 0x7L) != 0) {
      // Re-registering on each pass moves observation to a newly set view model's LiveData, and a
      // null view model drops it.
      updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getAgreementChecked());
      updateLiveDataRegistration(1, viewModel == null ? null : viewModel.getLoadingState());
      // A null or unset value counts as false, so until the view model posts values the bar stays
      // hidden and the apply button stays disabled.
      boolean agreed = viewModel != null && Boolean.TRUE.equals(viewModel.getAgreementChecked().getValue());
      boolean loaded = viewModel != null && Boolean.TRUE.equals(viewModel.getLoadingState().getValue());
      mboundView1.setVisibility(loaded ? View.VISIBLE : View.GONE);
      mboundView2.setSelected(agreed);
      mboundView3.setEnabled(agreed);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      mboundView2.setOnClickListener(click == null ? null : v -> click.toggleAgreement());
      mboundView3.setOnClickListener(click == null ? null : v -> click.showLogOutTips());
    }
  }
}
