/*
 * Maps the nine-grid layout into five slots, the root and four id'd views, passes them to the base
 * fields and stores itself on the root. No variable or LiveData is bound, so the bind() pass that
 * invalidateAll schedules leaves every view as it was inflated.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.garrilix.feed.R;

public class FragmentNineLotteryGroupBindingImpl extends FragmentNineLotteryGroupBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flResult, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.rvGrid, 3);
        sViewsWithIds.put(R.id.tvChances, 4);
    }

    public FragmentNineLotteryGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 4 follow the order of sViewsWithIds: result frame, close
        // icon, grid, chances text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentNineLotteryGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
