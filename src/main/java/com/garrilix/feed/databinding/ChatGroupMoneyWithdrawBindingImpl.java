/*
 * Builds the cash-out section's binding with four slots: the root, then progressBar, tvLottery and
 * tvProgress found by id at slots 1 to 3.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.garrilix.feed.R;

public class ChatGroupMoneyWithdrawBindingImpl extends ChatGroupMoneyWithdrawBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tvLottery, 2);
        sViewsWithIds.put(R.id.tvProgress, 3);
    }

    public ChatGroupMoneyWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChatGroupMoneyWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        // Only the root carried a layout tag here; clearing it before setRootTag lets the root
        // hold this binding instead.
        root.setTag(null);
        setRootTag(root);
        // Called last, after all fields are set, so the first pass sees a complete binding.
        invalidateAll();
    }
}
