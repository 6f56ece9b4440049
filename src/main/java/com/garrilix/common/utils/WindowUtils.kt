/*
 * Window setup for web pages.
 */
package com.garrilix.common.utils

import android.view.Window
import android.view.WindowManager

object WindowUtils {
    /** A web page's window: hardware accelerated (video, canvas, CSS animation). */
    @JvmStatic
    fun applyWebWindow(window: Window) {
        // The mask equals the flag, so only that bit changes; set it before the content view.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
    }
}
