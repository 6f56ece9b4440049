/*
 * Fills one label of the walk layer layout from fixed text plus three string resources, and hands
 * an image view to the base binding. The public constructor has mapBindings walk the inflated tree
 * into a three-slot array. The private constructor picks the root, the label and the image out of
 * that array. A single dirty bit links the other methods: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it and writes the label.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public class LayerMainWalk5BindingImpl extends LayerMainWalk5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the guide_shouzhi view in slot 2 of the bindings array; slots 0 and 1 are taken by
        // the root and the label, which is why mapBindings is given a size of 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_shouzhi, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayerMainWalk5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayerMainWalk5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The view has already been found by mapBindings, so its tag is cleared here and is no
        // longer needed for lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting with a pending rebind means the label gets its text on the first pass without
        // any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is tested in executeBindings, so setting 0x1 is enough to force a
                // full rebind.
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
        // Reading and zeroing the flags under one lock means an invalidateAll that arrives after
        // this point sets the bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Builds the text from literal pieces and the renwu, zuan and jiang resources, read
            // through the label's own Resources so the current configuration applies.
            java.lang.String androidTextIn = (("完成每日" + this.mboundView1.getResources().getString(R.string.renwu)) + "可") + this.mboundView1.getResources().getString(R.string.zuan) + "取\n更多" + this.mboundView1.getResources().getString(R.string.jiang) + "励哦！";
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidTextIn);
            unnamed.ViewUtils.setVisible(this.mboundView1, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
