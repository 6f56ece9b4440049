/*
 * Fixes the shared message binding to MessageLeftTextBean and adds no views or logic of its own.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import com.garrilix.feed.chat_group.bean.MessageLeftTextBean;

/** Base binding for chat_group_left_text_view. A member's text message. */
public abstract class ChatGroupLeftTextViewBinding extends ChatGroupMessageBinding<MessageLeftTextBean> {
    protected ChatGroupLeftTextViewBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }
}
