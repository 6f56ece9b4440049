// Stand-in for XPopup (com.lxj.xpopup:xpopup), which no registry serves: the builder that hands its
// settings to a custom popup, or makes a waiting popup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopup {
    public static class Builder {
        private final Context context;
        private final BasePopupView.Settings settings = new BasePopupView.Settings();

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether back dismisses the popup. */
        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            settings.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /** Whether a tap on the dim around the content dismisses the popup. */
        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            settings.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** The colour of the dim around the content. */
        public Builder shadowBgColor(int shadowBgColor) {
            settings.shadowBgColor = shadowBgColor;
            return this;
        }

        /** The widest the content may be. */
        public Builder maxWidth(int maxWidth) {
            settings.maxWidth = maxWidth;
            return this;
        }

        /** The content's width. */
        public Builder popupWidth(int popupWidth) {
            settings.popupWidth = popupWidth;
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            settings.popupPosition = popupPosition;
            return this;
        }

        // Settings this stand-in takes and doesn't act on: the animation and the flags below.
        public Builder popupAnimation(PopupAnimation popupAnimation) {
            return this;
        }

        public Builder භ(boolean value) {
            return this;
        }

        public Builder ഞ(boolean value) {
            return this;
        }

        public Builder Ἱ(boolean value) {
            return this;
        }

        public Builder ࡉ(boolean value) {
            return this;
        }

        public Builder ᢳ(boolean value) {
            return this;
        }

        public Builder ਦ(boolean value) {
            return this;
        }

        public Builder ᄎ(boolean value) {
            return this;
        }

        public Builder ජ(boolean value) {
            return this;
        }

        public Builder ᎎ(boolean value) {
            return this;
        }

        public Builder ሡ(int value) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.settings = settings;
            return popupView;
        }

        /** A waiting popup showing the message. */
        public BasePopupView asLoading(CharSequence title) {
            return asCustom(new LoadingPopupView(context, title));
        }
    }
}
