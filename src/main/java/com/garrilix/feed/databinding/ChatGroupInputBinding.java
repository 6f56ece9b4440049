/*
 * Exposes the input bar's text view, filled by the Impl from its id-mapped slot; the binding holds
 * no variables and has no setters.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;

/** Base binding for chat_group_input. The chat group's input bar. */
public abstract class ChatGroupInputBinding extends FeedDataBinding {
    @NonNull
    public final TextView tvInput;

    protected ChatGroupInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInput = tvInput;
    }
}
