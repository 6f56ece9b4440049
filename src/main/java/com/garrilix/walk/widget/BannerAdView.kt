package com.garrilix.walk.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The container of a banner ad (the lottery pages' bottom banner). */
class BannerAdView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
