package com.garrilix.common.widget.wheelsurfview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The circle lottery's wheel (its pictures laid in it). */
class WheelSurfView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
