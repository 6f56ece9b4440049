/*
 * Shows toasts through the application context, so no activity is needed.
 */
package com.garrilix.common.utils

import android.widget.Toast
import com.garrilix.common.app.App

/** Toasts over the app. */
object ToastUtils {
    /** Shows msg, for a short time unless short is false. */
    @JvmStatic
    @JvmOverloads
    fun show(msg: String?, short: Boolean = true) {
        // Toast needs a thread with a Looper, normally the main thread.
        Toast.makeText(App.instance, msg, if (short) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    }
}
