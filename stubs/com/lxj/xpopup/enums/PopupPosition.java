// Stand-in for XPopup's PopupPosition (com.lxj.xpopup, not served): where a PositionPopupView's content sits.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top
}
