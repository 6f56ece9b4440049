/*
 * Tests the wallpaper pager reached from the home's "壁纸" tab. It covers paging by a vertical
 * swipe, the tap that hides the controls, the report page, and downloads with and without storage
 * permission. start clears the wallpaper Room database on a worker thread, since Room refuses
 * main-thread queries by default, so no earlier download carries over. wallpaperIntent captures
 * the intent that the home tab starts. openPager builds BaseReplaceFragmentActivity from that
 * intent and waits until all five wallpapers are loaded and the first page is bound. Opening the
 * same intent twice shows what survives a restart.
 */
package com.garrilix.walk.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.activity.WebReportActivity
import com.garrilix.walk.home.adapter.WallpaperDetailAdapter
import com.garrilix.walk.home.fragment.WallpaperDetailFragment
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the directory is read from Environment each time it is used.
     */
    private val pictures get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    @Before
    fun start() {
        Backend.start()
        // join waits until the tables are empty before the test body runs.
        thread { DatabaseManager.wallpaperDatabase.clearAllTables() }.join()
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            // check throws IllegalStateException once the ten seconds have passed.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Taps the home's wallpaper entry and returns the pager's start, as the app makes it. */
    private fun wallpaperIntent(): Intent {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tabs = home.findViewById<android.view.ViewGroup>(R.id.home_tabs)!!
        (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.single { it.text == "壁纸" }.performClick()
        var next: Intent? = null
        // nextStartedActivity takes the intent off the queue, so it is kept in next as soon as it
        // appears.
        waitUntil { shadowOf(home).nextStartedActivity?.also { next = it } != null }
        // The pager isn't an activity of its own. The intent names WallpaperDetailFragment in
        // "replace_fragment" for BaseReplaceFragmentActivity to host.
        assertEquals(WallpaperDetailFragment::class.java.name, next!!.getStringExtra("replace_fragment"))
        return next!!
    }

    private fun openPager(intent: Intent): Pair<BaseReplaceFragmentActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, intent).setup().get()
        // single fails unless the host holds exactly one fragment.
        val fragment = activity.supportFragmentManager.fragments.single() as WallpaperDetailFragment
        val list = fragment.mDatabind.flContainer.getChildAt(0) as RecyclerView
        // Waits for all five items and a laid-out first holder, because find needs bound holders.
        waitUntil { list.adapter!!.itemCount == 5 && list.findViewHolderForAdapterPosition(0) != null }
        return activity to list
    }

    /**
     * Throws if the position isn't laid out or the row has no view with that id.
     */
    private fun <T : View> RecyclerView.find(position: Int, id: Int): T =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<T>(id)!!

    @Test
    fun swipingUpPagesToTheNextWallpaperWhichCanBeShownFullScreenOrReported() {
        val (activity, list) = openPager(wallpaperIntent())
        // The drag runs down the middle of the list, from 80% of its height up to 30%. It makes
        // five moves of 10% each, 10 ms apart, then lifts at 60 ms.
        val x = list.width / 2f
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, list.height * 0.8f, 0))
        for (i in 1..5) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, MotionEvent.ACTION_MOVE, x, list.height * (0.8f - i * 0.1f), 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, list.height * 0.3f, 0))
        // Two seconds of looper time let the snap scroll settle on the next page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, (list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
        // The second wallpaper has the id "2", which the report URL must carry.
        assertEquals("2", (list.adapter as WallpaperDetailAdapter).data[1].id)

        // A tap on the picture hides the title bar and the buttons.
        list.find<View>(1, R.id.ivWallpaperDetail).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Fetched again to read flTranslucent, the title bar held by the fragment's binding.
        val fragment = activity.supportFragmentManager.fragments.single() as WallpaperDetailFragment
        assertEquals(View.GONE, fragment.mDatabind.flTranslucent.visibility)
        assertEquals(View.GONE, list.find<View>(1, R.id.llDownload).visibility)

        list.find<View>(1, R.id.ivReport).performClick()
        val report = shadowOf(activity).nextStartedActivity
        assertEquals(WebReportActivity::class.java.name, report.component!!.className)
        val web = Robolectric.buildActivity(WebReportActivity::class.java, report).setup().get()
        // WebReportActivity's content is a WebView, whose shadow records the last URL it loaded.
        val page = shadowOf(web.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.webkit.WebView)
        // The URL doubles as the failure message, so a mismatch prints it.
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.endsWith("/wallpaper/report?id=2"))
    }

    @Test
    fun downloadWritesThePictureAndIsRememberedAfterARestart() {
        // Both storage permissions are granted up front, so the download doesn't ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = wallpaperIntent()
        val (activity, list) = openPager(intent)
        list.find<View>(0, R.id.llDownload).performClick()
        // Each poll reads the downloaded ids from Room on a new thread. The wait ends when "1" is
        // the only id recorded.
        waitUntil { ArrayList<String>().also { thread { it += DatabaseManager.wallpaperDatabase.getWallpaperDao().getDownloadedIds() }.join() } == listOf("1") }
        assertEquals("已下载", list.find<TextView>(0, R.id.tvDownload).text.toString())
        // The file is named after the wallpaper's id and sits in the public Pictures directory.
        val png = File(pictures, "1.png").readBytes()
        // A PNG file starts with the byte 0x89 followed by the ASCII letters "PNG", so bytes 1 to
        // 3 must read "PNG".
        assertEquals("PNG", String(png, 1, 3))

        activity.finish()
        // The same intent reopens the pager, so its state can only come from the database.
        val (_, again) = openPager(intent)
        waitUntil { again.find<TextView>(0, R.id.tvDownload).text.toString() == "已下载" }
        // Only wallpaper 1 was downloaded, so the second stays marked as not downloaded.
        assertFalse((again.adapter as WallpaperDetailAdapter).data[1].isDownload)
    }

    @Test
    fun downloadWithoutStoragePermissionAsksForItAndWritesNothing() {
        val (activity, list) = openPager(wallpaperIntent())
        list.find<View>(0, R.id.llDownload).performClick()
        // With no permission granted, the tap asks for it, and the shadow keeps the last request.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.WRITE_EXTERNAL_STORAGE in request.requestedPermissions)

        // Denies every permission in the request, however many there are.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("下载图片需要读取多媒体文件才能正常使用！", ShadowToast.getTextOfLatestToast())
        // A denial writes no file.
        assertFalse(File(pictures, "1.png").exists())
    }
}
