/*
 * Returns the same RecyclerView so calls can be chained. isScroll defaults to true, which leaves
 * nested scrolling on.
 */
package com.garrilix.mvvm.ext

import androidx.recyclerview.widget.RecyclerView

/** Sets the list's layout manager and adapter, and whether it takes part in nested scrolling. */
fun RecyclerView.init(layoutManager: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isScroll: Boolean = true): RecyclerView {
    this.layoutManager = layoutManager
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}
