/*
 * A ProgressBar in the horizontal style that reports how many pixels its progress covers.
 */
package com.garrilix.common.widget.bar

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The withdraw dialogs' horizontal progress bar; getProgressBarWidth is the width its progress fills. */
class StripeProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {

    /**
     * Multiplies before dividing so integer math keeps precision: width 300, progress 40 and max
     * 100 give 120; max 0 gives 0.
     */
    fun getProgressBarWidth(): Int = if (max > 0) measuredWidth * progress / max else 0
}
