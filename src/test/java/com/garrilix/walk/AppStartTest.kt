/*
 * Checks a cold start: the Robolectric application must be the App class and also its static
 * instance, and the word map must finish loading. A launcher intent must then bring HomeActivity
 * to RESUMED with its tab bar on screen.
 */
package com.garrilix.walk

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import com.garrilix.common.app.App
import com.garrilix.walk.home.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.WordReplaceUtil

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsIntoHomeWithItsTabBar() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertSame(app, App.instance)
        val deadline = System.currentTimeMillis() + 5_000
        // The map is polled every 10 ms for up to five real seconds, because it is not filled the
        // moment the app starts; the assertion after the loop fails if it never fills.
        while (WordReplaceUtil.wordMap == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertNotNull(WordReplaceUtil.wordMap)

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val home = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        assertEquals(Lifecycle.State.RESUMED, home.lifecycle.currentState)
        // isShown is true only if the tab bar and all its ancestors are visible and attached to
        // the window.
        assertTrue(home.findViewById<View>(R.id.home_tabs)!!.isShown)
    }
}
