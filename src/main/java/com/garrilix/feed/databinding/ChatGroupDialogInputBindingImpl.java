/*
 * Moves content both ways between mContent and etInput. setContent stores a value and calls
 * changed(), and bind() pushes that value into the field. A text watcher copies every edit back
 * into mContent without calling changed(). The field and the send button are found by id at slots
 * 1 and 2.
 */
package com.garrilix.feed.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.garrilix.feed.R;

public class ChatGroupDialogInputBindingImpl extends ChatGroupDialogInputBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etInput, 1);
        sViewsWithIds.put(R.id.tvSend, 2);
    }

    public ChatGroupDialogInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChatGroupDialogInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the text without calling changed(), so typing does not ask for another
                // bind.
                mContent = s.toString();
            }
        });
        invalidateAll();
    }

    @Override
    public void setContent(@Nullable String content) {
        mContent = content;
        changed();
    }

    @Override
    protected void bind() {
        // The check skips setText when the field already shows mContent, which keeps the cursor
        // where it is. A null mContent never equals the field's text, so the field is cleared and
        // the watcher then stores "" in mContent.
        if (!TextUtils.equals(etInput.getText(), mContent)) etInput.setText(mContent);
    }
}
