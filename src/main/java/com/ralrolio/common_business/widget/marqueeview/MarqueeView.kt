package com.ralrolio.common_business.widget.marqueeview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import com.ralrolio.common_business.R

/** A marquee of lines of text (the lottery's winners): shows them in turn, one every few seconds. */
class MarqueeView(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {
    init {
        flipInterval = 3000
    }

    fun setData(lines: List<String>?) {
        stopFlipping()
        removeAllViews()
        lines?.forEach {
            addView(TextView(context).apply {
                text = it
                isSingleLine = true
                setTextColor(ContextCompat.getColor(context, R.color.lottery_text_light))
            })
        }
        if (childCount > 1) startFlipping()
    }
}
