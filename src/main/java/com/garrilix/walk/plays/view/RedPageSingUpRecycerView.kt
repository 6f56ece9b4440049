package com.garrilix.walk.plays.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** The hundred-yuan page's sign-up days list. */
class RedPageSingUpRecycerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)
