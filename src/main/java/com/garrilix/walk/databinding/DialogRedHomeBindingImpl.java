/*
 * Concrete binding for the home dialog. The constructor sorts the inflated views into five slots,
 * passes four ImageViews to DialogRedHomeBinding, clears the lookup tags on the root, ivLeft and
 * ivRight, and marks the binding dirty. The later executeBindings pass sets no text. It only hands
 * fixed margin and size numbers for ivLeft and ivRight to ViewLayoutHelper. With no variables or
 * observed fields, the single dirty bit 0x1 is all the state the methods share.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

import unnamed.ViewLayoutHelper;

public class DialogRedHomeBindingImpl extends DialogRedHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only red_ready_top_iv and back_iv are found by id, in slots 3 and 4. ivLeft and ivRight
        // take tagged slots 1 and 2, and executeBindings writes to those two.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.red_ready_top_iv, 3);
        sViewsWithIds.put(R.id.back_iv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogRedHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogRedHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes backIv and slot 3 becomes the fourth view argument, matching the ids
        // mapped above; slots 1 and 2 go to ivLeft and ivRight.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root and the two tagged ImageViews have their tags cleared; the id-matched
        // views are not touched here.
        this.rootLayout.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        setRootTag(root);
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
            // Returns true from construction until the first executeBindings, because the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true, so passing any variable id here raises no error and changes
        // nothing.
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
        synchronized(this) {
            // Taking and zeroing the flags in one step keeps a concurrent invalidateAll from being
            // cleared before its pass runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
        // 视图初始化

            ViewLayoutHelper.setMargins(this.ivLeft, 0,18,0,0);
            // setMargins and setSize receive constants only, so each rerun after invalidateAll
            // reapplies identical values to ivLeft and ivRight.
            ViewLayoutHelper.setSize(this.ivLeft, 0,0,227);
            ViewLayoutHelper.setMargins(this.ivRight, 0,53,0,0);
            ViewLayoutHelper.setSize(this.ivRight, 0,0,62);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
