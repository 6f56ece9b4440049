/*
 * Binds the header layout, which has only its root and no variables, so a binding pass just clears
 * the dirty flag.
 */
package com.garrilix.ccjx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeaderConsumeListBindingImpl extends HeaderConsumeListBinding  {

    /**
     * Nonzero means a pass is pending; it is read and written under this lock.
     */
    private long mDirtyFlags;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderConsumeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private HeaderConsumeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Every bit is dirty while building; invalidateAll below narrows it to the one real flag
        // and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which has already served to pick this binding.
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        // No variables exist; any id and value are ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views; clearing the flag ends the pending state
            // that hasPendingBindings reports.
            mDirtyFlags = 0L;
        }
    }
}
