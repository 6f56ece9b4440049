/*
 * Exercises the battery tool's tab inside HomeActivity. Helpers set the battery state and the
 * usage-stats app op on Robolectric shadows, then launch home as a launcher does and switch to the
 * tool tab. The tests read the fragment's data binding from there. One test seeds six apps with
 * daily usage and checks the battery texts, the top-five ranking and both cards' navigation.
 * Another draws the battery bar onto a recording canvas, and the last checks the hint shown
 * without usage access.
 */
package com.garrilix.ccjx.ui.fragment

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.os.BatteryManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garrilix.ccjx.R
import com.garrilix.ccjx.ui.adapter.ConsumeRankAdapter
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.home.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

@RunWith(RobolectricTestRunner::class)
class ToolHomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The battery at 80 % and charging, as the system broadcasts it. */
    private fun chargingAt80() {
        // Capacity and charging state live on the shadowed BatteryManager; the broadcast sent
        // below carries no extras of its own.
        shadowOf(app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).apply {
            setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
            setIsCharging(true)
        }
        // Sticky, so a receiver that registers later, when the fragment starts, still gets this
        // intent.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED))
    }

    private fun usageAccess(mode: Int) {
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)
    }

    /** Starts the app as a launcher does and opens the battery tool's tab. */
    private fun launchToolHome(): ToolHomeFragment {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val home = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        // Tabs are matched by their text, so single() fails if the tool tab's string is missing or
        // appears twice.
        val tabs = home.findViewById<ViewGroup>(com.garrilix.walk.R.id.home_tabs)!!
        (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }
            .single { it.text == home.getString(com.garrilix.walk.R.string.tool_home_tab) }.performClick()
        // Idling lets the tab switch's fragment transaction run before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() also asserts the tool fragment is the only one attached after the switch.
        return home.supportFragmentManager.fragments.single() as ToolHomeFragment
    }

    @Test
    fun showsTheBatteryAndTodaysTopFiveAppsOnceUsageAccessIsGranted() {
        chargingAt80()
        usageAccess(AppOpsManager.MODE_ALLOWED)
        val now = System.currentTimeMillis()
        val usage = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        // App i is used i minutes and 5 seconds today, so app.number6 leads and app.number1 falls
        // out of the top five.
        for (i in 1..6) {
            val pkg = "app.number$i"
            // Without a label, an app is named by its package.
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; flags = ApplicationInfo.FLAG_INSTALLED }
            })
            shadowOf(app.packageManager).setApplicationIcon(pkg, ColorDrawable(Color.GREEN))
            // First and last timestamps one to two seconds ago keep each entry inside today's
            // daily interval.
            usage.addUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 2000)
                    .setLastTimeStamp(now - 1000).setTotalTimeInForeground(i * 60_000L + 5_000L).build()
            )
        }

        val fragment = launchToolHome()
        val binding = fragment.mDatabind
        assertEquals("80%", binding.batteryUseTimeText.text.toString())
        assertEquals("充电中", binding.rankTitleText.text.toString())
        // 80 × 12.2 = 976 minutes
        assertEquals("预估可用时长16小时16分钟", binding.chargeStatusText.text.toString())
        // With usage access allowed, the get-list hint stays hidden.
        assertEquals(View.GONE, binding.batteryShellText.visibility)

        val adapter = binding.srvList.adapter as ConsumeRankAdapter
        assertEquals((6 downTo 2).map { "app.number$it" }, adapter.data.map { it.appName })
        // Adapter position 1 holds app.number6, the first data item, so position 0 is not a data
        // row. Its time is 6 × 60 000 + 5 000 ms, which shows as 6 minutes 5 seconds.
        val firstRow = binding.srvList.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("6分钟5秒", firstRow.findViewById<TextView>(R.id.tv_run_time)!!.text.toString())

        // The tips card opens the tutorial page shipped in the assets.
        binding.chargeLayout.performClick()
        // nextStartedActivity pops the intent, so the next card's check sees only its own start.
        val tutorial = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, tutorial.component!!.className)
        assertEquals("file:///android_asset/h5/index.html#/pages/index/content", tutorial.getStringExtra("Url"))

        // The save-power card opens the power-mode picker in an activity of its own.
        binding.saveElectricLayout.performClick()
        val picker = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(BaseReplaceFragmentActivity::class.java.name, picker.component!!.className)
        assertEquals(SwitchPowerModelFragment::class.java.name, picker.getStringExtra("replace_fragment"))
    }

    @Test
    fun aDischargingLevelIsFilledAtFullOpacity() {
        shadowOf(app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).apply {
            setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 37)
            setIsCharging(false)
        }
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED))
        val binding = launchToolHome().mDatabind
        assertEquals("放电中", binding.rankTitleText.text.toString())
        // A 200 × 20 layout gives the bar a size to draw into; 37 % of 200 is 74, the fill's right
        // edge.
        val bar = binding.batteryView.apply { layout(0, 0, 200, 20) }
        // The last shape drawn is the level's fill; its alpha is what the user sees of it.
        val fills = ArrayList<Pair<Float, Int>>()
        // The overriding canvas records each rounded rectangle's right edge and paint alpha
        // instead of drawing it.
        bar.draw(object : Canvas(Bitmap.createBitmap(200, 20, Bitmap.Config.ARGB_8888)) {
            override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) {
                fills.add(rect.right to paint.alpha)
            }
        })
        assertEquals(74f to 255, fills.last())
    }

    @Test
    fun withoutUsageAccessGetListShowsTheHintThatOpensTheSettings() {
        chargingAt80()
        usageAccess(AppOpsManager.MODE_IGNORED)
        val fragment = launchToolHome()
        val getList = fragment.mDatabind.batteryShellText
        assertEquals(View.VISIBLE, getList.visibility)

        // The hint is added to the activity's window once the looper idles, so it is searched from
        // the decor view, not the fragment's view.
        getList.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val hint = fragment.requireActivity().window.decorView
        assertEquals(
            app.getString(R.string.consume_usage_stats_dialog_permission_message),
            hint.findViewById<TextView>(R.id.tv_content)!!.text.toString()
        )
        // No rows are loaded while access is missing.
        assertEquals(0, (fragment.mDatabind.srvList.adapter as ConsumeRankAdapter).data.size)

        hint.findViewById<View>(R.id.tvOpen)!!.performClick()
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, next.action)
    }
}
