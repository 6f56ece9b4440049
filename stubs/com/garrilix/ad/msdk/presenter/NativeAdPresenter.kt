package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.view.View

/**
 * Stand-in for the ad wrapper's native-ad presenter (the ad SDK is not rebuilt): it takes the
 * ad's scene and shows nothing.
 */
class NativeAdPresenter(activity: Activity) {
    fun config(type: Int, scene: String) {}

    fun show(container: View?, activity: Activity) {}
}
