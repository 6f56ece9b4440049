package com.garrilix.walk.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view that shows a figure (gold, steps, money). */
class NumberTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
