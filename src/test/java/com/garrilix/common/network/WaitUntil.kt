package com.garrilix.common.network

import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper, where the network client's answers arrive, until done (at most 5 s). */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(10)
        ShadowLooper.idleMainLooper()
    }
    assertTrue(done())
}
