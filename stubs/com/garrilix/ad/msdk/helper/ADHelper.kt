package com.garrilix.ad.msdk.helper

import android.app.Activity
import android.view.ViewGroup
import unnamed.BannerFeedBean
import unnamed.NativeFeedBean

/**
 * Stand-in for the ad wrapper's helper (the ad SDK is not rebuilt): interstitials by position,
 * feed and banner ads in a container; each shows nothing.
 */
object ADHelper {
    fun showAd(activity: Activity?, code: Int) {}

    fun showAd(activity: Activity?, container: ViewGroup?, bean: NativeFeedBean) {}

    fun showAd(activity: Activity?, container: ViewGroup?, bean: BannerFeedBean) {}
}
