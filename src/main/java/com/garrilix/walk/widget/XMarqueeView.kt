package com.garrilix.walk.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/** A marquee that shows its item views in turn. */
class XMarqueeView(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs)
