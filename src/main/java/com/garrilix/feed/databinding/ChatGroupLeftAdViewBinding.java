/*
 * Adds the ad's container to the shared message binding. It reads slot 4, which the Impl's id map
 * fills, after the base constructor has taken slots 1 to 3.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import com.garrilix.feed.chat_group.bean.MessageLeftADBean;

/** Base binding for chat_group_left_ad_view. An ad message, with the ad's container. */
public abstract class ChatGroupLeftAdViewBinding extends ChatGroupMessageBinding<MessageLeftADBean> {
    @NonNull
    public final FrameLayout adContainer;

    protected ChatGroupLeftAdViewBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        adContainer = (FrameLayout) bindings[4];
    }
}
