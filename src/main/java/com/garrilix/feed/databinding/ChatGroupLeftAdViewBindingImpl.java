/*
 * Builds the ad message's binding with five slots. Slots 0 to 3 come from tags, as for every
 * message row, and adContainer is found by id at slot 4.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.garrilix.feed.R;

public class ChatGroupLeftAdViewBindingImpl extends ChatGroupLeftAdViewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.adContainer, 4);
    }

    public ChatGroupLeftAdViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
}
