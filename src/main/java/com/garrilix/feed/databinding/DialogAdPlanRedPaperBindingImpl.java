/*
 * Builds the dialog's binding with a one-slot array that holds just the root. The root's layout
 * tag is cleared before setRootTag stores this binding on it.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogAdPlanRedPaperBindingImpl extends DialogAdPlanRedPaperBinding {

    public DialogAdPlanRedPaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DialogAdPlanRedPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
