/*
 * Has no variables, so the fragment sets up everything through these fields. It puts a
 * three-column layout and the adapter on rvGrid, writes tvChances, listens on ivClose, and
 * inflates a gold result into flResult.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Base binding for fragment_nine_lottery_group. The chat group's nine-grid lottery: close, the draws left, the grid and where a gold prize shows. */
public abstract class FragmentNineLotteryGroupBinding extends FeedDataBinding {
    @NonNull
    public final FrameLayout flResult;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvGrid;

    @NonNull
    public final TextView tvChances;

    protected FragmentNineLotteryGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flResult, ImageView ivClose, RecyclerView rvGrid, TextView tvChances) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flResult = flResult;
        this.ivClose = ivClose;
        this.rvGrid = rvGrid;
        this.tvChances = tvChances;
    }
}
