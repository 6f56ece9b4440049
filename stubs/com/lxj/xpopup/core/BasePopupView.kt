// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served): a popup laid over the activity's
// decor view on a dim background; its content is inflated from getImplLayoutId() on first show.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    private var created = false

    protected open fun getImplLayoutId(): Int = 0

    protected open fun onCreate() {}

    fun show(): BasePopupView {
        if (!created) {
            setBackgroundColor(Color.parseColor("#80000000"))
            isClickable = true
            val content = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
            addView(content, LayoutParams(content.layoutParams.width, content.layoutParams.height, Gravity.CENTER))
            created = true
            onCreate()
        }
        if (parent == null) {
            var c = context
            while (c !is Activity) c = (c as ContextWrapper).baseContext
            (c.window.decorView as ViewGroup).addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        return this
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
