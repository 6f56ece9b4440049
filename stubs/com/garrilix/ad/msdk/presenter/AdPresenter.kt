package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.view.ViewGroup

/**
 * Stand-in for the ad wrapper's banner presenter (the ad SDK is not rebuilt): it takes the ad's
 * parameters and shows nothing in the container.
 */
class AdPresenter private constructor() {
    fun setParams(isDialog: Boolean, moduleType: String?, did: String?) {}

    fun showAd(activity: Activity?, container: ViewGroup?) {}

    companion object {
        private val instance = AdPresenter()

        @JvmStatic
        fun getInstance(activity: Activity?): AdPresenter = instance
    }
}
