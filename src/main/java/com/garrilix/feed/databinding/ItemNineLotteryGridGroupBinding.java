/*
 * Holds one grid cell's prize text, the only view the cell adapter writes: its label, and whether
 * it is the drawn cell, are set on tvPrize directly.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;

/** Base binding for item_nine_lottery_grid_group. A cell of the nine-grid. */
public abstract class ItemNineLotteryGridGroupBinding extends FeedDataBinding {
    @NonNull
    public final TextView tvPrize;

    protected ItemNineLotteryGridGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPrize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrize = tvPrize;
    }
}
