/*
 * Fixes the shared message binding to MessageRightTextBean, with no views or logic beyond the base
 * class.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import com.garrilix.feed.chat_group.bean.MessageRightTextBean;

/** Base binding for chat_group_right_text_view. The user's text message. */
public abstract class ChatGroupRightTextViewBinding extends ChatGroupMessageBinding<MessageRightTextBean> {
    protected ChatGroupRightTextViewBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }
}
