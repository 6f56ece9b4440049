/*
 * Maps four slots, gives three to the base binding and observes one field, the view model's
 * showAllScreen LiveData. A full invalidation, setting vm or a change to that LiveData makes
 * executeBindings fetch it again and re-register it under field id 0. It then sets flTranslucent's
 * visibility from the value. Setting click only records the proxy.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.garrilix.walk.R;
import com.garrilix.walk.home.fragment.WallpaperDetailFragment;
import com.garrilix.walk.home.viewmodel.WallpaperDetailViewModel;

/**
 * Dirty bits: 1 = vm.showAllScreen changed, 2 = vm set, 4 = click set, 8 = full invalidation.
 * flTranslucent (the title bar) is gone while vm.showAllScreen is true.
 */
public class FragmentWallpaperDetailBindingImpl extends FragmentWallpaperDetailBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
    }

    public FragmentWallpaperDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 flTranslucent, 2 flContainer, 3 titleBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentWallpaperDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields; the only one is id 0, showAllScreen.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (com.hjq.bar.TitleBar) bindings[3]
        );
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        this.flTranslucent.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /** The variables are set through their setters (no BR ids in this module here). */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    public void setVm(@Nullable WallpaperDetailViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        super.requestRebind();
    }

    public void setClick(@Nullable WallpaperDetailFragment.ClickProxy click) {
        this.mClick = click;
        synchronized (this) {
            // Bit 4 is outside the 0xb test below and no rebind is requested, so setting click
            // changes no view.
            mDirtyFlags |= 4L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists. Any other id is ignored, and no rebind is asked for.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0xb is bits 1, 2 and 8. For example, dirty 4 (only click set) gives 4 & 0xb = 0 and
        // skips, while dirty 2 gives 2 and rebinds.
        if ((dirtyFlags & 0xbL) != 0) {
            MutableLiveData<Boolean> showAllScreen = mVm != null ? mVm.getShowAllScreen() : null;
            // Called with null when vm is null, which drops the earlier registration, so a
            // replaced vm stops being observed.
            updateLiveDataRegistration(0, showAllScreen);
            // No vm, no LiveData, or a null or false value all count as not full screen, and the
            // bar stays visible.
            boolean allScreen = showAllScreen != null && Boolean.TRUE.equals(showAllScreen.getValue());
            this.flTranslucent.setVisibility(allScreen ? View.GONE : View.VISIBLE);
        }
    }
}
