/*
 * Builds the no-prize dialog's binding from an inflated root. mapBindings walks the view tree once
 * and puts each id'd view in the slot that sViewsWithIds gives it. The private constructor then
 * hands those slots to the base fields.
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
import com.garrilix.feed.R;

public class DialogNineLotteryResultBindingImpl extends DialogNineLotteryResultBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four slots in all: slot 0 is the root, which needs no id entry, and slots 1 to 3 hold
        // the ad frame, the close icon and the continue button.
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.closeIv, 2);
        sViewsWithIds.put(R.id.continueBtn, 3);
    }

    public DialogNineLotteryResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogNineLotteryResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]);
        // The root's binding tag was only needed by mapBindings. setRootTag then stores this
        // binding on the root, so the view can be mapped back to it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
