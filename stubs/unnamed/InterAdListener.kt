package unnamed

/** Stand-in for the ad wrapper's interstitial listener: told when the ad has closed or failed. */
interface InterAdListener {
    fun onAdClose()

    fun onAdError()
}
