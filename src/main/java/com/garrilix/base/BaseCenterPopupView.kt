package com.garrilix.base

import com.garrilix.common.app.App
import com.lxj.xpopup.core.CenterPopupView

open class BaseCenterPopupView protected constructor() : CenterPopupView(null) {

    /**
     * The App dismissed flag is true once the popup has gone and false while it shows.
     */
    override fun Ꭴ(){
        super.Ꭴ()
        App.setDismissed(true)
    }

    override fun ᗼ() {
        App.setDismissed(false)
        super.ᗼ()
    }

}
