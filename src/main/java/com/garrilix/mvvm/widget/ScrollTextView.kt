package com.garrilix.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ScrollTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    // Always report focus so marquee scrolling keeps running
    override fun isFocused(): Boolean {
        // Several of these views on one screen can scroll at once.
        return true
    }
}
