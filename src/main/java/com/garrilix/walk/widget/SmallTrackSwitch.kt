package com.garrilix.walk.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/** The small on/off switch of the sign-in dialogs (the reminder switch). */
class SmallTrackSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs)
