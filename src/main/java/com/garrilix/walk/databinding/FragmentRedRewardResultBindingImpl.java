/*
 * Maps nine slots, passes five views to the base binding, keeps the three bound views and marks a
 * full invalidation. executeBindings clears the dirty bits and uses them to decide what to write.
 * The sender's name and avatar are written when the view model was set or on a full invalidation.
 * The finish text gets its click listener only on a full invalidation. Taps go through a
 * ViewClickListener that calls back into this binding with source id 1.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.R;
import com.garrilix.walk.reward.fragment.RedRewardResultFragment;
import com.garrilix.walk.reward.viewmodel.RedRewardResultViewModel;

import unnamed.ImageLoader;
import unnamed.ViewClickListener;

/**
 * Dirty bits: 1 = finishHandler set, 2 = viewModel set, 4 = full invalidation. The finish button
 * calls finishHandler.onFinish(); the sender's avatar and name come from viewModel.
 */
public class FragmentRedRewardResultBindingImpl extends FragmentRedRewardResultBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flStatusBar, 4);
        sViewsWithIds.put(R.id.tvRedResult, 5);
        sViewsWithIds.put(R.id.tvBalance, 6);
        sViewsWithIds.put(R.id.adContainer, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public FragmentRedRewardResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the root, 1-3 the bound views, 4-8 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentRedRewardResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // Starts as all ones until the constructor's invalidateAll replaces it with bit 4.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);

        // Created once, so the same listener object is attached on every full invalidation.
        this.mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so pending bits 1 or 2 are folded into 4. The 0x6 test in
            // executeBindings still matches 4.
            this.mDirtyFlags = 4L;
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

    public void setFinishHandler(@Nullable RedRewardResultFragment.FinishClickHandler finishHandler) {
        this.mFinishHandler = finishHandler;
        synchronized (this) {
            // No rebind is requested, because the handler is read only when the button is tapped.
            mDirtyFlags |= 1L;
        }
    }

    public void setViewModel(@Nullable RedRewardResultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Requests a rebind, so the name and avatar are written on the next pass.
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RedRewardResultViewModel viewModel = mViewModel;
        // 0x6 is bits 2 and 4. For example, dirty 4 gives 4 & 6 = 4 and writes, while dirty 1
        // gives 0 and skips. With a null view model, the old name and avatar stay.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModel.getMasterName());
            // The avatar is handed to the loader again on every such pass, even if it has not
            // changed.
            ImageLoader.load(this.mboundView2.getContext(), viewModel.getMasterAvatar(), this.mboundView2);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Bit 4 is raised only by invalidateAll, which the constructor calls, so the listener
            // is attached on the first pass.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because only callback 1 is ever created. With no handler set, a
        // tap does nothing.
        RedRewardResultFragment.FinishClickHandler finishHandler = mFinishHandler;
        if (finishHandler != null) {
            finishHandler.onFinish();
        }
    }
}
