/*
 * Exposes the balance bar's amount and withdraw views; a parent that includes this layout, as the
 * money-arrived dialog does, wires taps on tvWithdraw.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;

/** Base binding for chat_group_money. The chat group's balance bar. */
public abstract class ChatGroupMoneyBinding extends FeedDataBinding {
    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvWithdraw;

    protected ChatGroupMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMoney, TextView tvWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMoney = tvMoney;
        this.tvWithdraw = tvWithdraw;
    }
}
