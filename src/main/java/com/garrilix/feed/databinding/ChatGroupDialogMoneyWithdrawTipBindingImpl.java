/*
 * Builds the tip dialog's binding from its root view. tvRemain and tvWatchVideo are found by id at
 * slots 2 and 3, and the tagged view at slot 1 becomes the continue control.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.garrilix.feed.R;
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupMoneyWithdrawTipDialog;

public class ChatGroupDialogMoneyWithdrawTipBindingImpl extends ChatGroupDialogMoneyWithdrawTipBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRemain, 2);
        sViewsWithIds.put(R.id.tvWatchVideo, 3);
    }

    private final TextView mboundView1;

    public ChatGroupDialogMoneyWithdrawTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root, 1 for the tagged view, and 2 and 3 for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChatGroupDialogMoneyWithdrawTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        mboundView1 = (TextView) bindings[1];
        // Clears binding tags only on slots 0 and 1, the views that carried them; setRootTag then
        // tags the root with this binding.
        for (int i = 0; i < 2; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // The handler is read at tap time, so one set later is still used and a null one makes the
        // tap a no-op.
        click(mboundView1, () -> { if (mClickHandler != null) mClickHandler.onContinueClick(); });
        invalidateAll();
    }

    @Override
    public void setClickHandler(@Nullable ChatGroupMoneyWithdrawTipDialog.ContinueClickHandler clickHandler) {
        mClickHandler = clickHandler;
        changed();
    }

    @Override
    public void setFirstCount(@Nullable Integer firstCount) {
        mFirstCount = firstCount;
        changed();
    }

    @Override
    public void setSecondCount(@Nullable Integer secondCount) {
        mSecondCount = secondCount;
        changed();
    }
}
