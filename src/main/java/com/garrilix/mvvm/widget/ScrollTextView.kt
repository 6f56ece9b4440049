package com.garrilix.mvvm.widget

import androidx.appcompat.widget.AppCompatTextView

class ScrollTextView protected constructor() : AppCompatTextView(null) {

    // Always report focus so marquee scrolling keeps running
    override fun isFocused(): Boolean {
        // Several of these views on one screen can scroll at once.
        return true
    }
}
