/*
 * Extends the shared message binding with a status line. After the base class fills the avatar,
 * name and message, bind() picks the status text from the item's hb_status.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import android.widget.TextView;
import com.garrilix.feed.R;
import com.garrilix.feed.chat_group.bean.MessageLeftRedEnvelopeBean;

/** Base binding for chat_group_left_red_envelope. A member's red envelope, with its status (binding_4). */
public abstract class ChatGroupLeftRedEnvelopeBinding extends ChatGroupMessageBinding<MessageLeftRedEnvelopeBean> {
    private final TextView status;

    protected ChatGroupLeftRedEnvelopeBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        status = (TextView) bindings[4];
    }

    @Override
    protected void bind() {
        super.bind();
        if (mItem == null) return;
        Integer hbStatus = mItem.getHb_status();
        // 2 shows taken, 3 expired, 4 void and 5 run out; null and any other value, such as 1,
        // show open. The null test comes first, so the later == comparisons never unbox null.
        int words = hbStatus == null ? R.string.chat_group_red_open : hbStatus == 2 ? R.string.chat_group_red_taken
                : hbStatus == 3 ? R.string.chat_group_red_expired : hbStatus == 4 ? R.string.chat_group_red_void
                : hbStatus == 5 ? R.string.chat_group_red_run_out : R.string.chat_group_red_open;
        status.setText(words);
    }
}
