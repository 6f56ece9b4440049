/*
 * Drives the power-mode screen under Robolectric. Each test opens ChargerDiyActivity with a mode
 * string in the PowerModeType extra, then drags or reads the brightness bar and taps boost. It
 * then checks system settings, the Bluetooth adapter, the ringer mode and BoostModeStore. The
 * custom-mode string makes the bar draggable and writes brightness live, while a preset mode locks
 * the bar and applies its own values. Permissions and do-not-disturb access are set on the shadows
 * before boost is tapped.
 */
package com.garrilix.ccjx

import android.Manifest
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.garrilix.ccjx.activity.ChargerDiyActivity
import com.xw.repo.BubbleSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BoostModeStore

@RunWith(RobolectricTestRunner::class)
class ChargerDiyTest {

    private val app = RuntimeEnvironment.getApplication()
    private val audio = app.getSystemService(AudioManager::class.java)!!
    private val bluetooth = app.getSystemService(BluetoothManager::class.java)!!.adapter

    /**
     * setup() runs create, start and resume, so the returned activity has bound its views and
     * already read the mode extra.
     */
    private fun open(mode: String) = Robolectric.buildActivity(
        ChargerDiyActivity::class.java,
        Intent(app, ChargerDiyActivity::class.java).putExtra("PowerModeType", mode)
    ).setup().get()

    /**
     * getInt without a default throws if the activity never wrote the setting.
     */
    private fun setting(name: String) = Settings.System.getInt(app.contentResolver, name)

    @Test
    fun diyDragsBrightnessLiveAndBoostAppliesItsSwitches() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        shadowOf(bluetooth).setEnabled(false)
        val diy = open("自定义模式")
        val bar = diy.findViewById<BubbleSeekBar>(R.id.bubble_seekbar)!!
        assertTrue(bar.isEnabled)

        bar.progress = 42
        // Brightness follows percent × 255 / 100 with the fraction dropped: 42 × 255 / 100 =
        // 107.1, so 107.
        assertEquals(107, setting(Settings.System.SCREEN_BRIGHTNESS))
        assertEquals("42%", diy.findViewById<TextView>(R.id.tv_light)!!.text.toString())
        diy.findViewById<View>(R.id.sw_sound)!!.performClick()
        assertFalse(BoostModeStore.getBoolean("KEY_SET_BOOST_SOUND", true))

        // Boost stores the dragged 42, sets the timeout and turns Bluetooth on. With the sound
        // switch off, it sets vibrate and then the screen closes.
        diy.findViewById<View>(R.id.tv_boost)!!.performClick()
        assertEquals(42, BoostModeStore.getInt("KEY_SET_BOOST_LIGHT", 50))
        assertEquals(30000, setting(Settings.System.SCREEN_OFF_TIMEOUT))
        assertTrue(bluetooth.isEnabled)
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.ringerMode)
        assertTrue(diy.isFinishing)
    }

    @Test
    fun boostAppliesAPresetsValuesButDiysStoredBrightness() {
        BoostModeStore.putInt("KEY_SET_BOOST_LIGHT", 80)
        shadowOf(bluetooth).setEnabled(true)
        val sleep = open("睡眠模式")
        val bar = sleep.findViewById<BubbleSeekBar>(R.id.bubble_seekbar)!!
        // A preset mode shows its own level, 5 for sleep, on a bar the user cannot drag.
        assertFalse(bar.isEnabled)
        assertEquals(5, bar.progress)
        sleep.findViewById<View>(R.id.tv_boost)!!.performClick()
        // The preset gives 5 × 255 / 100 = 12.75, written as 12; the stored 80 is not used for a
        // preset.
        assertEquals(12, setting(Settings.System.SCREEN_BRIGHTNESS))
        assertEquals(30000, setting(Settings.System.SCREEN_OFF_TIMEOUT))
        // Without do-not-disturb access the ringer stays and its settings screen opens.
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(sleep).nextStartedActivity.action)
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.ringerMode)
        // Without the Bluetooth permission the screen waits for its answer, then turns Bluetooth off and closes.
        assertFalse(sleep.isFinishing)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val asked = shadowOf(sleep).lastRequestedPermission
        // The permission result is passed in by hand, since Robolectric does not answer the
        // request on its own.
        sleep.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertFalse(bluetooth.isEnabled)
        assertTrue(sleep.isFinishing)

        // Diy brightness the user never dragged is the stored one, not the default 50.
        val diy = open("自定义模式")
        assertEquals(80, diy.findViewById<BubbleSeekBar>(R.id.bubble_seekbar)!!.progress)
        diy.findViewById<View>(R.id.tv_boost)!!.performClick()
        // Boosting without a drag writes the stored level, 80 × 255 / 100 = 204, and the store
        // keeps 80.
        assertEquals(204, setting(Settings.System.SCREEN_BRIGHTNESS))
        assertEquals(80, BoostModeStore.getInt("KEY_SET_BOOST_LIGHT", 50))
    }
}
