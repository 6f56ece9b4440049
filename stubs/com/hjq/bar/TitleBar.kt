// Stand-in for com.hjq.bar's TitleBar (not served): a bar with a back button on the left and the
// page's title in the middle; a tap on the back button goes to the OnTitleBarListener.
package com.hjq.bar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class TitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val title = TextView(context).apply { setTextColor(Color.WHITE) }
    private val left = TextView(context).apply { text = "返回"; setTextColor(Color.WHITE); gravity = Gravity.CENTER; setPadding(40, 0, 40, 0) }
    private var listener: OnTitleBarListener? = null

    init {
        addView(left, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        left.setOnClickListener { listener?.onLeftClick(this) }
    }

    /** Sets the title. */
    fun setTitle(text: CharSequence) {
        title.text = text
    }

    fun setOnTitleBarListener(listener: OnTitleBarListener) {
        this.listener = listener
    }
}
