/*
 * An AlertDialog base class. With transparent set, init swaps the window background for a
 * transparent ColorDrawable, so only the content view's own background shows. A missing window is
 * skipped.
 */
package com.garrilix.common.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/** A dialog showing the view set on it; transparent: no window frame around that view. */
open class BaseDialog(context: Context?, transparent: Boolean) : AlertDialog(context) {
    init {
        if (transparent) window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
