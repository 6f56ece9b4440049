/*
 * Exposes the result row's money view and holds one bindable item; the Impl binds the item's
 * avatar and nickname into views it keeps to itself. setItem is implemented by the Impl, and
 * getItem returns the stored item, which is null until set.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garrilix.common.bean.chat_group.ChatGroupResultBean;

/** Base binding for chat_group_result_item. Who got what from an envelope: avatar and nickname (the amount is set by the adapter). */
public abstract class ChatGroupResultItemBinding extends FeedDataBinding {
    @NonNull
    public final TextView tvMoney;

    protected ChatGroupResultBean.UserRedBean mItem;

    protected ChatGroupResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMoney = tvMoney;
    }

    public abstract void setItem(@Nullable ChatGroupResultBean.UserRedBean item);

    @Nullable
    public ChatGroupResultBean.UserRedBean getItem() {
        return mItem;
    }
}
