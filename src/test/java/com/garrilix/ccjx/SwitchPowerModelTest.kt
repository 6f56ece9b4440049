/*
 * Walks the power-mode picker with neither usage-stats nor write-settings access. The picker is
 * launched through BaseReplaceFragmentActivity, and tapping a mode stores it. The picker then asks
 * for each missing access in turn through DialogAskPermission. After each ask the test allows the
 * app op and returns the result, so the fragment checks again and moves on. Once both are allowed
 * it opens ChargerDiyActivity with the chosen mode.
 */
package com.garrilix.ccjx

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garrilix.ccjx.activity.ChargerDiyActivity
import com.garrilix.ccjx.activity.SettingGuideActivity
import com.garrilix.ccjx.ui.dialog.DialogAskPermission
import com.garrilix.ccjx.ui.fragment.SwitchPowerModelFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.BoostModeStore

@RunWith(RobolectricTestRunner::class)
class SwitchPowerModelTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Sets the op's mode for this app's own uid and package on the shadowed AppOpsManager.
     */
    private fun setAccess(op: String, mode: Int) {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(op, Process.myUid(), app.packageName, mode)
    }

    /** Clicks "open" on the permission dialog now showing; returns the screens started, newest first. */
    private fun openAskedSettings(host: FragmentActivity): List<Intent> {
        val dialog = host.supportFragmentManager.findFragmentByTag(DialogAskPermission::class.java.name) as DialogAskPermission
        // The dialog must already have its view, since requireView throws on a fragment without
        // one.
        dialog.requireView().findViewById<View>(R.id.tv_ask_permission_open)!!.performClick()
        ShadowLooper.idleMainLooper()
        // generateSequence stops at the first null, so this drains every started intent and leaves
        // none for later reads.
        return generateSequence { shadowOf(host).nextStartedActivity }.toList()
    }

    @Test
    fun modeWithoutAccessWalksThroughUsageAndWriteSettingsThenOpensTheMode() {
        setAccess(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_IGNORED)
        setAccess(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_IGNORED)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        BaseReplaceFragmentActivity.startFragment(SwitchPowerModelFragment(), caller)
        // startFragment only starts an intent; the host activity is built from that intent here.
        val hostIntent = shadowOf(caller).nextStartedActivity
        val host = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, hostIntent).setup().get()
        // Super (1) is the mode selected when none is stored.
        assertTrue(host.findViewById<View>(R.id.cb_select_super)!!.isSelected)

        host.findViewById<View>(R.id.cl_power_sleep)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Sleep is stored as 2 as soon as it is tapped, before any access is granted.
        assertEquals(2, BoostModeStore.getInt("KEY_SET_BOOST_MODE", 1))
        assertTrue(host.findViewById<View>(R.id.cb_select_sleep)!!.isSelected)

        // The usage ask starts two screens: the usage-access settings and SettingGuideActivity
        // after it.
        val (guide, usage) = openAskedSettings(host)
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, usage.action)
        assertEquals(SettingGuideActivity::class.java.name, guide.component!!.className)
        setAccess(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED)
        // Returning the usage screen's result makes the fragment check again and show the
        // write-settings ask.
        shadowOf(host).receiveResult(usage, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()

        val write = openAskedSettings(host).single()
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, write.action)
        assertEquals(Uri.parse("package:" + app.packageName), write.data)
        setAccess(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ALLOWED)
        // With both accesses allowed, this result leads straight to the mode screen with no
        // further dialog.
        shadowOf(host).receiveResult(write, Activity.RESULT_OK, null)

        val mode = shadowOf(host).nextStartedActivity
        assertEquals(ChargerDiyActivity::class.java.name, mode.component!!.className)
        assertEquals("睡眠模式", mode.getStringExtra("PowerModeType"))
    }
}
