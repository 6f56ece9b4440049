package unnamed

/** Interstitial positions shown through ADHelper.showAd. */
object AdPositions {
    /** After small red envelopes in a chat group. */
    const val SMALL_RED_PACKET = 10017
}
