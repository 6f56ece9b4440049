/*
 * Builds the balance bar's binding with three slots: the root, then tvMoney and tvWithdraw found
 * by id at slots 1 and 2. It holds no variables, so only the root's tag needs clearing.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.garrilix.feed.R;

public class ChatGroupMoneyBindingImpl extends ChatGroupMoneyBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMoney, 1);
        sViewsWithIds.put(R.id.tvWithdraw, 2);
    }

    public ChatGroupMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChatGroupMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        // The layout tag is cleared before setRootTag so that the root ends up holding this
        // binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
