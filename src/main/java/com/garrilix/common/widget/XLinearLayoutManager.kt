package com.garrilix.common.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The app's linear layout manager for its lists. */
class XLinearLayoutManager(context: Context) : LinearLayoutManager(context)
