// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup, not served): a popup whose content sits
// where the builder's popupPosition says (centred when it says nothing).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupPosition;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        LayoutParams params = super.contentLayoutParams();
        if (settings.popupPosition == PopupPosition.Top) params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        return params;
    }
}
