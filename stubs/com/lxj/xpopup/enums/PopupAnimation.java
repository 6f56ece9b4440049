// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup, not served): how a popup comes in (no animation runs here).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
