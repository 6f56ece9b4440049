/*
 * Exposes the paid-out dialog's close icon, continue text, amount text and title as fields. With
 * no variables to bind, the amount and the title have to be written straight to moneyTv and
 * titleView.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;

/** Base binding for dialog_withdraw_red_result. The nine-grid's money paid out. */
public abstract class DialogWithdrawRedResultBinding extends FeedDataBinding {
    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView continueTv;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final TextView titleView;

    protected DialogWithdrawRedResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv, TextView continueTv, TextView moneyTv, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.continueTv = continueTv;
        this.moneyTv = moneyTv;
        this.titleView = titleView;
    }
}
