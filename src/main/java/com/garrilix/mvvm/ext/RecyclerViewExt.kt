package com.garrilix.mvvm.ext

import androidx.recyclerview.widget.RecyclerView

/** Sets the list's layout manager and adapter, and whether it scrolls nested in its parent. */
fun RecyclerView.init(layoutManager: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isScroll: Boolean = true): RecyclerView {
    this.layoutManager = layoutManager
    isNestedScrollingEnabled = isScroll
    adapter = bindAdapter
    return this
}
