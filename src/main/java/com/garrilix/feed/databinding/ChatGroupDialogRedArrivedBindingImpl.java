/*
 * Builds the money-arrived binding from its root view. Slot 1 (moneyRegion) holds an include of
 * chat_group_money, whose binding lands in slot 5, and three views are found by id at slots 2 to
 * 4. The included binding is registered as a child, and its withdraw view forwards taps to mClick.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.feed.R;
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupRedArrivedDialog;

public class ChatGroupDialogRedArrivedBindingImpl extends ChatGroupDialogRedArrivedBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view at slot 1 contains one include, of layout chat_group_money, and its binding
        // goes to slot 5 of the six.
        sIncludes.setIncludes(1, new String[] {"chat_group_money"}, new int[] {5}, new int[] {R.layout.chat_group_money});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 2);
        sViewsWithIds.put(R.id.lottieView, 3);
        sViewsWithIds.put(R.id.tvAmount, 4);
    }

    public ChatGroupDialogRedArrivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChatGroupDialogRedArrivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (LottieAnimationView) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (ChatGroupMoneyBinding) bindings[5]);
        // Registers withdrawLayout as a contained binding of this one; this must follow super(),
        // which assigns the field.
        setContainedBinding(withdrawLayout);
        // Only slots 0 and 1 are tagged views; slots 2 to 4 are found by id and slot 5 is a
        // binding rather than a view, so the loop stops at 2.
        for (int i = 0; i < 2; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Runs after super(), so withdrawLayout is set; mClick is read at tap time.
        click(withdrawLayout.tvWithdraw, () -> { if (mClick != null) mClick.onClick(); });
        invalidateAll();
    }

    @Override
    public void setClick(@Nullable ChatGroupRedArrivedDialog.WithdrawClickHandler click) {
        mClick = click;
        changed();
    }

    @Override
    public void setUserMoney(@Nullable String userMoney) {
        mUserMoney = userMoney;
        changed();
    }

    @Override
    public void setGetMoney(@Nullable String getMoney) {
        mGetMoney = getMoney;
        changed();
    }
}
