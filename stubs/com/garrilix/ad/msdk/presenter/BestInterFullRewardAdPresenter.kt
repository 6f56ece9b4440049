package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.garrilix.common.app.App
import unnamed.RewardVideoCallback

/**
 * Stand-in for the ad wrapper's rewarded-video presenter (the ad SDK is not rebuilt): showing a
 * video plays nothing; the video "completes" at once and its reward goes to the callback.
 */
class BestInterFullRewardAdPresenter private constructor() {

    fun showAd(activity: Activity, moduleName: String, callback: RewardVideoCallback) {
        App.instance.isRewardVideoShowing = true
        callback.onRewardVerify()
    }

    companion object {
        private val instance = BestInterFullRewardAdPresenter()

        @JvmStatic
        fun getInstance(activity: Activity?): BestInterFullRewardAdPresenter = instance
    }
}
