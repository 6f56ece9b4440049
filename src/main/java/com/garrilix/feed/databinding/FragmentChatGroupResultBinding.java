/*
 * Gives callers the result page's seven id'd views and holds two variables, the back handler and
 * the view model; each getter returns what its setter last stored. The back text, the avatar and
 * the sender's name are not fields here, because only the subclass's bind() and click wiring touch
 * them.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.garrilix.feed.chat_group.ui.fragment.ChatGroupResultFragment;
import com.garrilix.feed.viewmodel.ChatGroupResultViewModel;

/** Base binding for fragment_chat_group_result. The chat group's result page: back, the sender's avatar and name and the title from the view model, the amounts, the users' list and the ad containers. */
public abstract class FragmentChatGroupResultBinding extends FeedDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final FrameLayout flStatusBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout splashContainer;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvRedPacketAmount;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only its onClickBack is called, and only when the back text is tapped; a null handler makes
     * the tap do nothing.
     */
    protected ChatGroupResultFragment.ClickBackHandler mClick;

    /**
     * Supplies the avatar URL, the sender's name and the title. The binding does not fill the
     * amounts, the list or the ad containers from it.
     */
    protected ChatGroupResultViewModel mViewModel;

    protected FragmentChatGroupResultBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, FrameLayout flStatusBar, RecyclerView recyclerView, FrameLayout splashContainer, TextView tvBalance, TextView tvRedPacketAmount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.flStatusBar = flStatusBar;
        this.recyclerView = recyclerView;
        this.splashContainer = splashContainer;
        this.tvBalance = tvBalance;
        this.tvRedPacketAmount = tvRedPacketAmount;
        this.tvTitle = tvTitle;
    }

    public abstract void setClick(@Nullable ChatGroupResultFragment.ClickBackHandler click);

    @Nullable
    public ChatGroupResultFragment.ClickBackHandler getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable ChatGroupResultViewModel viewModel);

    @Nullable
    public ChatGroupResultViewModel getViewModel() {
        return mViewModel;
    }
}
