/*
 * Setters store a value, mark a dirty bit and request a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose inputs changed. Bit 0x4, set by
 * invalidateAll, forces every view, so the first pass wires both buttons and fills the amount. No
 * observable fields are bound, so changes come only through the two setters.
 */
package com.garrilix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.common.dialog.FinishTaskDialog;

public class DialogFinishTaskBindingImpl extends DialogFinishTaskBinding {
    // dirty flags: 1 handler, 2 amount, 4 all; all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFinishTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the amount, 2 confirm, 3 close.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DialogFinishTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.amountText.setTag(null);
        this.confirmText.setTag(null);
        this.closeText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with just 0x4. Either way, the first
        // executeBindings sets both listeners and the amount text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is handled by id, so callers must use setHandler and setAmount. Returning
        // false tells the caller the id was not recognised.
        return false;
    }

    @Override
    public void setHandler(@Nullable FinishTaskDialog.ButtonHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules the work, so several setter calls in a row collapse into
        // one executeBindings pass that sees all their bits.
        super.requestRebind();
    }

    @Override
    public void setAmount(int amount) {
        this.mAmount = amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field whose change could be
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a final local so that both lambdas capture the handler this pass saw.
        final FinishTaskDialog.ButtonHandler handler = mHandler;
        // 0x5 is the handler bit 0x1 or the invalidate-all bit 0x4. For example, after only
        // setAmount the flags are 0x2; 0x2 & 0x5 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null handler clears both listeners, and the buttons then do nothing when tapped.
            this.confirmText.setOnClickListener(handler == null ? null : v -> handler.onConfirm());
            this.closeText.setOnClickListener(handler == null ? null : v -> handler.onClose());
        }
        // 0x6 is the amount bit 0x2 or the invalidate-all bit 0x4. An amount of 0 still shows "0",
        // because the int is always formatted.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, String.valueOf(mAmount));
        }
    }
}
