/*
 * Maps the inflated chat group layout into ten slots: 0 is the root, 1 and 2 are the back text and
 * the error text, 3 to 6 are the id'd views, and 7 to 9 are the included layouts' bindings. The
 * constructor registers the click listeners once. After that, only the setters and invalidateAll
 * drive bind(), which shows or hides the load error from mResult.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garrilix.common.bean.chat_group.ChatGroupPageBean;
import com.garrilix.common.network.ApiResult;
import com.garrilix.common.network.Status;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.feed.R;
import com.garrilix.feed.chat_group.ui.fragment.ChatGroupFragment;
import com.garrilix.feed.viewmodel.ChatGroupViewModel;

public class FragmentChatGroupBindingImpl extends FragmentChatGroupBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes sit under slot 0, the root, and land in slots 7, 8 and 9 in the order money
        // bar, cash-out progress, input bar; each name pairs with the layout id at the same index.
        sIncludes.setIncludes(0, new String[] {"chat_group_money", "chat_group_money_withdraw", "chat_group_input"}, new int[] {7, 8, 9}, new int[] {R.layout.chat_group_money, R.layout.chat_group_money_withdraw, R.layout.chat_group_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flStatusBar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }

    private final TextView mboundView1;

    private final TextView mboundView2;

    public FragmentChatGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentChatGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (ChatGroupInputBinding) bindings[9]
                , (ChatGroupMoneyBinding) bindings[7]
                , (ChatGroupMoneyWithdrawBinding) bindings[8]
                , (RecyclerView) bindings[4]
                , (PullRefreshLayout) bindings[5]
                , (TextView) bindings[6]);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        // Links each child binding to this one, so a rebind that a child asks for is requested
        // through this binding.
        setContainedBinding(includeMoneyBar);
        setContainedBinding(includeMoneyWithdrawProgress);
        setContainedBinding(includeBottom);
        // Clears the binding tags of slots 0 to 2, the only views found by tag rather than by id,
        // now that mapBindings has read them.
        for (int i = 0; i < 3; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        click(mboundView1, () -> { if (mClick != null) mClick.onBackClick(); });
        // The withdraw and lottery buttons live in the included layouts, but their taps go to the
        // same controller as the back text.
        click(includeMoneyBar.tvWithdraw, () -> { if (mClick != null) mClick.withdraw(); });
        click(includeMoneyWithdrawProgress.tvLottery, () -> { if (mClick != null) mClick.onLotteryClick(); });
        invalidateAll();
    }

    @Override
    public void setClick(@Nullable ChatGroupFragment.Controller click) {
        mClick = click;
        changed();
    }

    @Override
    public void setVm(@Nullable ChatGroupViewModel vm) {
        mVm = vm;
        changed();
    }

    @Override
    public void setResult(@Nullable ApiResult<ChatGroupPageBean> result) {
        mResult = result;
        changed();
    }

    @Override
    protected void bind() {
        // Example: an ERROR result with the message "timeout" shows mboundView2 with that text. A
        // null result, or any other status, hides it and clears its text.
        boolean failed = mResult != null && mResult.getStatus() == Status.ERROR;
        visible(mboundView2, failed);
        text(mboundView2, failed ? mResult.getMsg() : null);
    }
}
