/*
 * Builds the gold-result binding with three slots: the root, then tvGold and tvOk found by id at
 * slots 1 and 2.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.garrilix.feed.R;

public class DialogNineLotteryRandomGoldResultBindingImpl extends DialogNineLotteryRandomGoldResultBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGold, 1);
        sViewsWithIds.put(R.id.tvOk, 2);
    }

    public DialogNineLotteryRandomGoldResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogNineLotteryRandomGoldResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        // Only the root had a layout tag; clearing it and then calling setRootTag makes the root
        // point at this binding.
        root.setTag(null);
        setRootTag(root);
        // Called last, once both views are assigned, so the first pass sees a complete binding.
        invalidateAll();
    }
}
