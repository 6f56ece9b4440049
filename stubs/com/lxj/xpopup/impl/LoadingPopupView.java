// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup, not served): a centred waiting popup showing its message.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final CharSequence title;

    public LoadingPopupView(Context context, CharSequence title) {
        super(context);
        this.title = title;
    }

    @Override
    protected void addInnerContent() {
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setTextColor(Color.WHITE);
        text.setPadding(48, 32, 48, 32);
        getPopupContentView().addView(text);
    }
}
