/*
 * Checks PermissionUtils.showPermissionTipDialog on a plain Activity. The tip's HTML is shown as
 * styled text. The open button closes the dialog and either starts the app-details settings screen
 * for a result or, when a callback is given, runs the callback instead. Two dialogs are shown one
 * after the other in the same activity.
 */
package com.garrilix.permission

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.garrilix.permission.utils.PermissionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionHintTest {

    @Test
    fun tipShowsAsHtmlAndOpenGoesToTheAppSettingsUnlessGivenAnAction() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val decor = activity.window.decorView
        PermissionUtils.showPermissionTipDialog(activity, tip = "请开启<b>使用情况访问</b>权限")
        assertEquals("请开启使用情况访问权限", decor.findViewById<TextView>(R.id.tv_content)!!.text.toString())

        decor.findViewById<View>(R.id.tvOpen)!!.performClick()
        // The dialog's views are gone from the decor view after the tap.
        assertNull(decor.findViewById(R.id.tv_content))
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.action)
        assertEquals(Uri.fromParts("package", activity.packageName, null), settings.intent.data)
        // The settings screen is started with request code 512.
        assertEquals(512, settings.requestCode)
        // Cleared, so the second check can't see this intent.
        shadowOf(activity).clearNextStartedActivities()

        var ran = false
        PermissionUtils.showPermissionTipDialog(activity, tip = "tip") { ran = true }
        decor.findViewById<View>(R.id.tvOpen)!!.performClick()
        assertTrue(ran)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
