/*
 * Builds a result row. Slots 1 and 2 are the tagged avatar and nickname views, and slot 3 is
 * tvMoney, found by id. setItem stores the item and calls changed(), and bind() passes its
 * touxiang and nickname to image() and text().
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.garrilix.common.bean.chat_group.ChatGroupResultBean;
import com.garrilix.feed.R;

public class ChatGroupResultItemBindingImpl extends ChatGroupResultItemBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMoney, 3);
    }

    private final ImageView mboundView1;

    private final TextView mboundView2;

    public ChatGroupResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChatGroupResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]);
        mboundView1 = (ImageView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        // Slots 0 to 2 are the tagged views; slot 3 is found by id and carries no binding tag.
        for (int i = 0; i < 3; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable ChatGroupResultBean.UserRedBean item) {
        mItem = item;
        changed();
    }

    @Override
    protected void bind() {
        // A null item leaves the avatar and nickname as they were; tvMoney is never written here.
        if (mItem != null) {
            image(mboundView1, mItem.getTouxiang());
            text(mboundView2, mItem.getNickname());
        }
    }
}
