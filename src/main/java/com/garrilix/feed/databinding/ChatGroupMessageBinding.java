/*
 * Shared base for message rows. The constructor takes the avatar, name and message from slots 1 to
 * 3, and bind() passes the item's touxiang, name and msg to image() and text(). Subclasses read
 * further slots and extend bind().
 */
package com.garrilix.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import com.garrilix.common.bean.chat_group.ChatGroupMessageBean;

/** The chat messages' bindings: the item's avatar (binding_1), name (binding_2) and message (binding_3). */
public abstract class ChatGroupMessageBinding<T extends ChatGroupMessageBean> extends FeedDataBinding {
    private final ImageView avatar;
    private final TextView name;
    private final TextView msg;

    protected T mItem;

    protected ChatGroupMessageBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        avatar = (ImageView) bindings[1];
        name = (TextView) bindings[2];
        msg = (TextView) bindings[3];
        // Clears tags on every view in the array and skips null slots, before setRootTag puts this
        // binding on the root.
        for (Object view : bindings) {
            if (view instanceof View) ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable T item) {
        mItem = item;
        changed();
    }

    @Nullable
    public T getItem() {
        return mItem;
    }

    @Override
    protected void bind() {
        // A null item leaves the views as they were rather than blanking them.
        if (mItem != null) {
            image(avatar, mItem.getTouxiang());
            text(name, mItem.getName());
            text(msg, mItem.getMsg());
        }
    }
}
