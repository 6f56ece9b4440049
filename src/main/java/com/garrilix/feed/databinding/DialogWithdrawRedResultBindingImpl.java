/*
 * Maps the paid-out dialog's layout into five slots and passes four of them to the base fields.
 * With no variable to bind, the bind() pass that invalidateAll schedules leaves every view as it
 * was inflated.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.garrilix.feed.R;

public class DialogWithdrawRedResultBindingImpl extends DialogWithdrawRedResultBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and slots 1 to 4 follow this order: close icon, continue text,
        // amount text, title. The casts in the private constructor depend on these numbers.
        sViewsWithIds.put(R.id.closeIv, 1);
        sViewsWithIds.put(R.id.continueTv, 2);
        sViewsWithIds.put(R.id.moneyTv, 3);
        sViewsWithIds.put(R.id.titleView, 4);
    }

    public DialogWithdrawRedResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogWithdrawRedResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        // The root's binding tag is cleared once mapBindings has read it, and setRootTag then
        // records this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
