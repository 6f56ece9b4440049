/*
 * Wraps the zero-balance dialog's root without mapping any other view. mapBindings gets one slot,
 * for the root, and a null id table.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogZeroRedPaperBindingImpl extends DialogZeroRedPaperBinding {

    public DialogZeroRedPaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DialogZeroRedPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root's binding tag is cleared, and this binding is stored on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
