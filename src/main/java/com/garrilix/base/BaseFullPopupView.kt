package com.garrilix.base

import android.content.Context
import com.garrilix.common.app.App
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * Description: 全屏的PopupView
 */

open class BaseFullPopupView : FullScreenPopupView {
    constructor(context: Context) : super(context)

    /**
     * Same flag handling as the centre popup: true after dismissal, false before showing.
     */
    protected override fun Ꭴ() {
        super.Ꭴ()
        App.setDismissed(true)
    }

    protected override fun ᗼ() {
        App.setDismissed(false)
        super.ᗼ()
    }

}
