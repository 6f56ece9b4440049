// Stand-in for com.hjq.bar's OnTitleBarListener (not served): told of a tap on the title bar's back button.
package com.hjq.bar;

public interface OnTitleBarListener {
    void onLeftClick(TitleBar titleBar);
}
