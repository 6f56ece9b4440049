/*
 * Exposes the withdraw tip's remaining-count and watch-video views and holds three bindable
 * values: a continue handler and two counts. The Impl implements each setter by storing the value
 * and calling changed(). The getters return the stored value, which is null until set.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupMoneyWithdrawTipDialog;

/** Base binding for chat_group_dialog_money_withdraw_tip. The "watch N more videos" tip: its lines and continue. */
public abstract class ChatGroupDialogMoneyWithdrawTipBinding extends FeedDataBinding {
    @NonNull
    public final TextView tvRemain;

    @NonNull
    public final TextView tvWatchVideo;

    /**
     * The Impl reads this when the continue view is tapped, so it can be set or replaced after
     * construction; while it is null, taps do nothing.
     */
    protected ChatGroupMoneyWithdrawTipDialog.ContinueClickHandler mClickHandler;

    /**
     * Boxed, so a count that was never set stays null rather than 0.
     */
    protected Integer mFirstCount;

    protected Integer mSecondCount;

    protected ChatGroupDialogMoneyWithdrawTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRemain, TextView tvWatchVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRemain = tvRemain;
        this.tvWatchVideo = tvWatchVideo;
    }

    public abstract void setClickHandler(@Nullable ChatGroupMoneyWithdrawTipDialog.ContinueClickHandler clickHandler);

    @Nullable
    public ChatGroupMoneyWithdrawTipDialog.ContinueClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setFirstCount(@Nullable Integer firstCount);

    @Nullable
    public Integer getFirstCount() {
        return mFirstCount;
    }

    public abstract void setSecondCount(@Nullable Integer secondCount);

    @Nullable
    public Integer getSecondCount() {
        return mSecondCount;
    }
}
