/*
 * Connects the withdraw-condition dialog layout's views to Java fields and fills two text views
 * with fixed text built from string resources. The public constructor collects fourteen views
 * through mapBindings, passes them to the parent constructor, clears the binding tags and marks
 * the binding dirty. Rebinding turns on bit 0x1 of mDirtyFlags: invalidateAll sets it and requests
 * a rebind, and executeBindings consumes it and rewrites both texts.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

import unnamed.ViewUtils;

public class DialogWithdrawConditionBindingImpl extends DialogWithdrawConditionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array; slots 0 to 2 are absent, so those views
        // are found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_layout, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.time_ll, 5);
        sViewsWithIds.put(R.id.time_tv, 6);
        sViewsWithIds.put(R.id.progress_fl, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.progress_tv, 9);
        sViewsWithIds.put(R.id.level_ll, 10);
        sViewsWithIds.put(R.id.level_tv, 11);
        sViewsWithIds.put(R.id.level_desc_tv, 12);
        sViewsWithIds.put(R.id.close_iv, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogWithdrawConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the slot count: the root, two tagged text views and the eleven views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludedViews, sViewsWithIds));
    }
    private DialogWithdrawConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order, so a change to the
        // ids or the parameters must keep the two in step.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.garrilix.common.widget.bar.StripeProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each tagged view and the root has its binding tag cleared once found; setRootTag then
        // records this binding on the root view.
        this.titleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Runs last: it replaces the all-ones start value with 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings' read-and-clear on
        // another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so the all-ones start value also reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True for every id and nothing is stored, so no call changes what executeBindings writes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock and applied outside it, so an invalidateAll
        // arriving during the view updates leaves 0x1 set for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, 0x1 & 0x1 is 1, so the texts are set and
        // the flags are now 0; a second call without invalidation sees 0 and skips.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each string resource is looked up through the view's own Resources, so the current
            // configuration decides the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, ("立即" + this.titleTv.getResources().getString(R.string.zuanqian)));
            ViewUtils.setViewEnabled(this.titleTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, (("先去领" + this.tvTime.getResources().getString(R.string.hongbao) + ""+ this.tvTime.getResources().getString(R.string.zuan) + "更多") + ""+ this.tvTime.getResources().getString(R.string.jinbi) + "吧"));
            ViewUtils.setViewEnabled(this.tvTime, true);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
