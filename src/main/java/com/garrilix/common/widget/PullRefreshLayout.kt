/*
 * Gives SwipeRefreshLayout a named switch for its pull gesture.
 */
package com.garrilix.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The app's pull-to-refresh container (its listener is PullRefreshLayout.OnRefreshListener). */
class PullRefreshLayout(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {
    /** Whether a pull refreshes. */
    fun setEnabledRefresh(enabled: Boolean) {
        // A disabled SwipeRefreshLayout ignores the pull and leaves touches to its child.
        isEnabled = enabled
    }
}
