package com.garrilix.ad.msdk.presenter

import android.app.Activity
import unnamed.InterAdListener

/**
 * Stand-in for the ad wrapper's interstitial presenter (the ad SDK is not rebuilt): an
 * interstitial shows nothing and closes at once.
 */
class InterFullSinglePresenter private constructor() {
    fun show(code: Int, listener: InterAdListener?, activity: Activity) {
        listener?.onAdClose()
    }

    companion object {
        private val instance = InterFullSinglePresenter()

        @JvmStatic
        fun getInstance(activity: Activity?): InterFullSinglePresenter = instance
    }
}
