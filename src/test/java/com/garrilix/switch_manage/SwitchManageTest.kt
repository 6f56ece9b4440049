/*
 * Tests the server switch that SwitchManageHelper shows over HomeActivity. Each test marks the app
 * debuggable and launches home as a launcher would, then reaches the switch's radio group, IP
 * field and buttons by their position in its layout. A typed IP with confirm must change
 * ApiClient.baseUrl. Choosing the host and restarting must return to backendUrl and relaunch home,
 * and the relaunched switch must show the saved choice.
 */
package com.garrilix.switch_manage

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import backend.Backend
import com.garrilix.common.network.ApiClient
import com.garrilix.switch_manage.helper.SwitchManageHelper
import com.garrilix.walk.home.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SwitchManageTest {
    private lateinit var home: HomeActivity

    /** A debug build started as a launcher does: the server switch shows over home. */
    @Before
    fun startDebugBuild() {
        Backend.start()
        // Set on the application's info before home is built, so home sees a debuggable build.
        RuntimeEnvironment.getApplication().applicationInfo.flags =
            RuntimeEnvironment.getApplication().applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        home = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        // Runs what home posted, so the switch is on screen before the test body.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A getter, so each read looks the group up again and gives null once the switch has closed.
     */
    private val group get() = home.window.decorView.findViewById<RadioGroup>(R.id.radio_group)
    private val ipField get() = (group!!.parent as ViewGroup).getChildAt(1) as EditText
    /**
     * Child 3 of the switch holds the buttons: 0 confirms the typed IP, and 1 restarts with the
     * checked choice.
     */
    private fun button(i: Int) = ((group!!.parent as ViewGroup).getChildAt(3) as ViewGroup).getChildAt(i)

    @Test
    fun theChosenServerIsWhereTheAppsRequestsGo() {
        val backend = URL(ApiClient.backendUrl)
        assertEquals(backend.host, ipField.text.toString())
        ipField.setText("10.0.0.2")
        button(0).performClick()
        assertNull(group)
        // The typed host combined with the backend URL's own port.
        assertEquals("http://10.0.0.2:${backend.port}", ApiClient.baseUrl)

        // Choosing the host and restarting goes back to the backend setting's own address.
        SwitchManageHelper.getInstance().show(home)
        shadowOf(Looper.getMainLooper()).idle()
        group!!.check(R.id.rb_host)
        button(1).performClick()
        // Advances the clock by 300 ms, so the delayed restart runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(ApiClient.backendUrl, ApiClient.baseUrl)
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
        // The relaunched app's switch shows the saved choice.
        home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.rb_host, group!!.checkedRadioButtonId)
    }

    @Test
    fun anInvalidIpIsRefusedWithAToastAndNothingIsSaved() {
        // 300 is above 255, the highest value of an IPv4 part, so the address is refused.
        ipField.setText("300.1.1.1")
        button(0).performClick()
        assertEquals("请输入正确的IP地址！", ShadowToast.getTextOfLatestToast())
        assertEquals(ApiClient.backendUrl, ApiClient.baseUrl)
        assertEquals("300.1.1.1", ipField.text.toString())
    }
}
