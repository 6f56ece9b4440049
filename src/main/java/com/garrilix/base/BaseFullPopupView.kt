/*
 * Does the same dismissed-flag work as BaseCenterPopupView, but for full-screen popups.
 */
package com.garrilix.base

import android.content.Context
import com.garrilix.common.app.App
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * Description: 全屏的PopupView
 */

open class BaseFullPopupView : FullScreenPopupView {
    constructor(context: Context) : super(context)

    protected override fun onDismiss() {
        super.onDismiss()
        // The flag is set only after the parent's dismiss logic has run.
        App.setDismissed(true)
    }

    protected override fun onCreate() {
        App.setDismissed(false)
        super.onCreate()
    }

}
