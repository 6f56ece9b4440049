/*
 * Builds the user's text message binding with four slots, the root plus avatar, name and message,
 * all filled from binding tags.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ChatGroupRightTextViewBindingImpl extends ChatGroupRightTextViewBinding {
    public ChatGroupRightTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
}
