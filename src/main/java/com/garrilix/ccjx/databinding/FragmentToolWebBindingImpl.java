/*
 * Concrete binding for fragment_tool_web that has no expressions to evaluate. It takes the root,
 * web view and progress bar from mapBindings, and otherwise it only sets and clears a single dirty
 * bit. invalidateAll sets bit 1, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.garrilix.ccjx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentToolWebBindingImpl extends FragmentToolWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 1 and 2 of the three-slot bindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.ccjx.R.id.jl_web_view, 1);
        sViewsWithIds.put(com.garrilix.ccjx.R.id.pb_load, 2);
    }

    public FragmentToolWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentToolWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, nothing is watched, so onFieldChange never has work.
        super(bindingComponent, root, 0
                , (com.garrilix.common.webview.JLWebView) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, and hasPendingBindings stays true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Only clears the flag, since no view here has a value to update.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
