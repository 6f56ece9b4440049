package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.view.ViewGroup
import unnamed.RewardVideoCallback

/**
 * Stand-in for the ad wrapper's splash-interstitial presenter (the ad SDK is not rebuilt): it takes
 * the ad's module and container and shows nothing.
 */
class BestInterFullSplashAdPresenter private constructor() {
    fun loadAndShow(activity: Activity, moduleName: String, container: ViewGroup?, callback: RewardVideoCallback) {}

    companion object {
        @JvmStatic
        fun create(activity: Activity): BestInterFullSplashAdPresenter = BestInterFullSplashAdPresenter()
    }
}
