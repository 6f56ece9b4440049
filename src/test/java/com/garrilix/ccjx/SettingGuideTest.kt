/*
 * Checks that a tap anywhere on the setting guide finishes it, and that destroying it sets the
 * exiting flag on App.appHelper.
 */
package com.garrilix.ccjx

import android.view.View
import com.garrilix.ccjx.activity.SettingGuideActivity
import com.garrilix.common.app.App
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingGuideTest {

    @Test
    fun tapClosesTheGuideAndItsDestroyTellsTheAppItIsExiting() {
        val controller = Robolectric.buildActivity(SettingGuideActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.root_lay)!!.performClick()
        assertTrue(controller.get().isFinishing)
        // The flag is read only after destroy runs; finish() alone does not move the controller
        // through the lifecycle.
        controller.pause().stop().destroy()
        assertTrue(App.appHelper.isExiting)
    }
}
