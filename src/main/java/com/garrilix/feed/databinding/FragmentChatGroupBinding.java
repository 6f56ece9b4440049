/*
 * Exposes the chat group screen's id'd views and three included layouts, each as its own binding,
 * plus three variables: the click controller, the view model and the page's load result. Each
 * getter returns the last value given to its setter. The setters are left to the subclass, which
 * also schedules a rebind whenever one is called.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.garrilix.common.bean.chat_group.ChatGroupPageBean;
import com.garrilix.common.network.ApiResult;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.feed.chat_group.ui.fragment.ChatGroupFragment;
import com.garrilix.feed.viewmodel.ChatGroupViewModel;

/** Base binding for fragment_chat_group. The chat group: the title, the balance bar, the cash-out progress, the load error, the messages and the input bar. */
public abstract class FragmentChatGroupBinding extends FeedDataBinding {
    @NonNull
    public final FrameLayout flStatusBar;

    /**
     * The input bar, the balance bar and the cash-out progress are included layouts, so their
     * inner views are reached through these child bindings, for example
     * includeMoneyBar.tvWithdraw.
     */
    @NonNull
    public final ChatGroupInputBinding includeBottom;

    @NonNull
    public final ChatGroupMoneyBinding includeMoneyBar;

    @NonNull
    public final ChatGroupMoneyWithdrawBinding includeMoneyWithdrawProgress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PullRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Read when a bound view is tapped, not when the listeners are set, so it may be assigned at
     * any time; while it is null, taps do nothing.
     */
    protected ChatGroupFragment.Controller mClick;

    protected ChatGroupViewModel mVm;

    /**
     * Only its status and message are shown: an ERROR result puts the message on screen, and
     * anything else hides it.
     */
    protected ApiResult<ChatGroupPageBean> mResult;

    protected FragmentChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flStatusBar, ChatGroupInputBinding includeBottom, ChatGroupMoneyBinding includeMoneyBar, ChatGroupMoneyWithdrawBinding includeMoneyWithdrawProgress, RecyclerView recyclerView, PullRefreshLayout refreshLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flStatusBar = flStatusBar;
        this.includeBottom = includeBottom;
        this.includeMoneyBar = includeMoneyBar;
        this.includeMoneyWithdrawProgress = includeMoneyWithdrawProgress;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    public abstract void setClick(@Nullable ChatGroupFragment.Controller click);

    @Nullable
    public ChatGroupFragment.Controller getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable ChatGroupViewModel vm);

    @Nullable
    public ChatGroupViewModel getVm() {
        return mVm;
    }

    public abstract void setResult(@Nullable ApiResult<ChatGroupPageBean> result);

    @Nullable
    public ApiResult<ChatGroupPageBean> getResult() {
        return mResult;
    }
}
