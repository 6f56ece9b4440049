/*
 * Layout that drops the left, top and right system window insets and keeps only the bottom one, on
 * both the legacy fitSystemWindows path and the WindowInsets path.
 */
package com.garrilix.mvvm.widget

import android.graphics.Rect
import android.os.Build
import android.view.WindowInsets
import android.widget.LinearLayout
import androidx.annotation.RequiresApi

class CustomLinearLayout protected constructor() : LinearLayout((null)) {
    override fun fitSystemWindows(insets: Rect): Boolean {
        // The insets are zeroed in place before super runs, so only the bottom inset reaches the
        // default handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            insets.left = 0
            insets.top = 0
            insets.right = 0
        }
        return super.fitSystemWindows(insets)
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val replaceSystemWindowInsets: WindowInsets
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The copy that super receives keeps just the bottom value, so insets of (0, 72, 0,
            // 126) become (0, 0, 0, 126).
            replaceSystemWindowInsets = super.onApplyWindowInsets(
                insets.replaceSystemWindowInsets(
                    0,
                    0,
                    0,
                    insets.systemWindowInsetBottom
                )
            )
        } else {
            replaceSystemWindowInsets = insets
        }
        return replaceSystemWindowInsets
    }
}
