package com.garrilix.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view for outlined titles (the red-envelope rain's ad result). */
class StrokeTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
