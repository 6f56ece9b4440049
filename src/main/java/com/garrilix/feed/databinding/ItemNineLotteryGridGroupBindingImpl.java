/*
 * Maps a grid cell into two slots, the root at 0 and tvPrize at 1. With nothing bound, the text
 * and selected state come only from the adapter's convert.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.garrilix.feed.R;

public class ItemNineLotteryGridGroupBindingImpl extends ItemNineLotteryGridGroupBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPrize, 1);
    }

    public ItemNineLotteryGridGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemNineLotteryGridGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        // Clears the root's binding tag, then stores this binding on the root, so the root can be
        // mapped back to it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
