/*
 * Makes a view ignore repeat taps by passing ClickUtils a key built from the view's identity hash.
 */
package unnamed

import android.view.View
import com.garrilix.common.utils.ClickUtils

/** Clicks on this view run action, except a click within interval ms after the last one that ran (ClickUtils' rule). */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    val key = "view@" + System.identityHashCode(this)
    setOnClickListener { if (ClickUtils.isClickAllowed(key, interval)) action(it) }
}
