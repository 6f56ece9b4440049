/*
 * Exposes the prize dialog's gold-amount and OK views, taken from the Impl's id map; there are no
 * bindable variables, so callers set the gold text directly.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;

/** Base binding for dialog_nine_lottery_random_gold_result. The nine-grid's gold prize. */
public abstract class DialogNineLotteryRandomGoldResultBinding extends FeedDataBinding {
    @NonNull
    public final TextView tvGold;

    @NonNull
    public final TextView tvOk;

    protected DialogNineLotteryRandomGoldResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGold, TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGold = tvGold;
        this.tvOk = tvOk;
    }
}
