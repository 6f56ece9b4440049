/*
 * Builds the shake-hands binding with two slots: the root at slot 0 and lottieView, found by id,
 * at slot 1.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.feed.R;

public class ChatGroupDialogShakeHandsBindingImpl extends ChatGroupDialogShakeHandsBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieView, 1);
    }

    public ChatGroupDialogShakeHandsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ChatGroupDialogShakeHandsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]);
        // Clears the root's layout tag before setRootTag stores this binding on it; no other view
        // is tagged here.
        root.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first binding pass sees a complete
        // object.
        invalidateAll();
    }
}
