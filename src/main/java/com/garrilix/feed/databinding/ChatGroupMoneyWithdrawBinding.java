/*
 * Exposes the cash-out section's progress bar, lottery view and progress text; there are no
 * bindable variables, so callers set progress and text on the views directly.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;

/** Base binding for chat_group_money_withdraw. The chat group's cash-out progress and its button. */
public abstract class ChatGroupMoneyWithdrawBinding extends FeedDataBinding {
    /**
     * Filled from slot 1 of the Impl's id map.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvLottery;

    @NonNull
    public final TextView tvProgress;

    protected ChatGroupMoneyWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView tvLottery, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvLottery = tvLottery;
        this.tvProgress = tvProgress;
    }
}
