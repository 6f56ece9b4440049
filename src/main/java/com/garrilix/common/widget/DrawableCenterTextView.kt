package com.garrilix.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view whose drawable goes with its text (the new user dialog's video button). */
class DrawableCenterTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
