/*
 * Builds the red-envelope message binding with five slots, all filled from binding tags because no
 * view is mapped by id.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ChatGroupLeftRedEnvelopeBindingImpl extends ChatGroupLeftRedEnvelopeBinding {
    public ChatGroupLeftRedEnvelopeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
}
