/*
 * Gives the tests one polling helper for asynchronous work that completes on the main looper.
 */
package com.garrilix.common.network

import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper, where the network client's answers arrive, until done (at most seconds, 5 unless told). */
fun waitUntil(seconds: Int = 5, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1_000L
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(10)
        ShadowLooper.idleMainLooper()
    }
    // Fails the test if done still does not hold at the deadline.
    assertTrue(done())
}
