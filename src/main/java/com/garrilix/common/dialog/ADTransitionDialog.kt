/*
 * show plays an interstitial through InterFullSinglePresenter and runs the callback whether the ad
 * closes or fails, so the envelope flow goes on in either case. showAdDialog first puts a confirm
 * prompt in front of the same call.
 */
package com.garrilix.common.dialog

import android.app.Activity
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.utils.DialogUtils
import unnamed.InterAdListener

/** The ad before a red envelope opens: an interstitial, or first a prompt to watch it. */
object ADTransitionDialog {
    /** Shows the interstitial at position; callback runs once it has closed or failed. */
    fun show(activity: Activity?, position: Int = 10018, callback: () -> Unit) {
        // A null activity returns at once, and the callback never runs.
        activity ?: return
        InterFullSinglePresenter.getInstance(activity).show(position, object : InterAdListener {
            override fun onAdClose() = callback()

            override fun onAdError() = callback()
        }, activity)
    }

    /** Asks with msg whether to watch the ad; confirming shows it (show), cancelling gives the envelope up. */
    fun showAdDialog(activity: Activity?, msg: String, callback: () -> Unit) {
        activity ?: return
        // Only the confirm listener is passed, so cancelling leaves the callback uncalled.
        DialogUtils.showConfirmDialog(activity, titleText = msg, confirmListener = { show(activity, callback = callback) })
    }
}
