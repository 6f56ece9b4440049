/*
 * Exposes the input sheet's text field and send button, and keeps the sheet's content string,
 * which the Impl keeps in step with the field.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Base binding for chat_group_dialog_input. The chat group's input sheet: etInput holds content both ways. */
public abstract class ChatGroupDialogInputBinding extends FeedDataBinding {
    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView tvSend;

    /**
     * Both setContent and the Impl's text watcher write this on every edit, so getContent returns
     * what the user has typed.
     */
    protected String mContent;

    protected ChatGroupDialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInput, TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.tvSend = tvSend;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }
}
