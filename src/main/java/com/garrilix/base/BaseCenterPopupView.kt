/*
 * Marks App as not dismissed when a centred popup is created, and as dismissed once it is
 * dismissed.
 */
package com.garrilix.base

import android.content.Context
import com.garrilix.common.app.App
import com.lxj.xpopup.core.CenterPopupView

open class BaseCenterPopupView(context: Context) : CenterPopupView(context) {

    override fun onDismiss(){
        super.onDismiss()
        App.setDismissed(true)
    }

    override fun onCreate() {
        // The flag is set before super.onCreate, so any code that runs during creation sees false.
        App.setDismissed(false)
        super.onCreate()
    }

}
