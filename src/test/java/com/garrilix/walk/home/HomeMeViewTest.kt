/*
 * Drives the home screen's me tab under Robolectric, against the Backend started before each test
 * and signed in as a fresh random user. Each test opens HomeActivity through openMeTab, which
 * records the controller so close can tear it down. It then waits until the tab's RecyclerView
 * adapter holds items before it reads the header's gold or the feature rows. The tests cover the
 * loaded page and its settings screen, a failed load recovered by a tap on the empty view and by a
 * pull refresh, and a GoldUpdateEvent that makes the header show the gold kept in BoostModeStore.
 */
package com.garrilix.walk.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Backend
import com.common.setting.ui.fragment.ToolLogOutFragment
import com.garrilix.common.app.App
import com.garrilix.common.bean.walk.GoldUpdateEvent
import com.garrilix.common.bean.walk.HomeMeFeatures
import com.garrilix.common.network.ApiClient
import com.garrilix.common.network.waitUntil
import com.garrilix.common.utils.ClickUtils
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.activity.UserSettingActivity
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.BoostModeStore
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class HomeMeViewTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own id and its own
     * Backend.user entry.
     */
    private val uid = UUID.randomUUID().toString()
    private lateinit var home: HomeActivity
    /**
     * Holds every controller built here, HomeActivity and UserSettingActivity alike, so that close
     * destroys all of them.
     */
    private val started = ArrayList<ActivityController<*>>()

    @Before
    fun signIn() {
        Backend.start()
        // commit writes synchronously, so the id is stored before HomeActivity reads it during
        // setup.
        App.instance.getSharedPreferences("user_info", 0).edit().putString("user_id", uid).commit()
        ClickUtils.init()
    }

    /** Closes the pages, so that none stays subscribed to the next test's events. */
    @After
    fun close() = started.forEach { it.pause().stop().destroy() }

    /** Starts the app and opens the me tab; returns its page. */
    private fun openMeTab(): View {
        // The controller is added to started before setup runs, so close still reaches it if setup
        // throws. setup takes the activity through create, start, resume and visible.
        home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).also { started.add(it) }.setup().get()
        // The tab is found by its label rather than its position. single throws if no tab, or more
        // than one, has the text "个人中心".
        val tabs = home.findViewById<ViewGroup>(R.id.home_tabs)!!
        (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.single { it.text == "个人中心" }.performClick()
        // Runs the work that the click posted to the main looper, so the tab's page is attached
        // before home_container is read.
        shadowOf(Looper.getMainLooper()).idle()
        return home.findViewById(R.id.home_container)!!
    }

    /**
     * The adapter's item list stays empty until the page's load has answered and filled it.
     */
    private fun View.items() = (findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as MultiTypeAdapter).items

    /**
     * Idles first so the adapter's latest items are bound. Position 0 is the header holding
     * my_coin, and the !! fails if that holder isn't laid out.
     */
    private fun View.shownGold(): String {
        shadowOf(Looper.getMainLooper()).idle()
        val header = findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!.itemView
        return header.findViewById<TextView>(R.id.my_coin)!!.text.toString()
    }

    /**
     * Keeps only the feature rows, as their texts, and drops the header and any other item types.
     */
    private fun features(items: List<*>) = items.filterIsInstance<HomeMeFeatures.DataBean.ListBean>().map { it.text }

    @Test
    fun theMeTabShowsTheServersUserInfoAndItsSettingsOpenTheOtherRows() {
        // Set before the tab opens, so the very first load already returns 321.
        Backend.user(uid).gold = 321
        val page = openMeTab()
        waitUntil { page.items().isNotEmpty() }
        assertEquals("321", page.shownGold())
        // Only these two rows are listed on the page itself. The settings rows travel in the
        // intent checked below.
        assertEquals(listOf("用户协议", "隐私政策"), features(page.items()))

        page.findViewById<View>(R.id.homeMeSetIv)!!.performClick()
        // Robolectric records the start instead of launching anything, and nextStartedActivity
        // takes that intent off the queue.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(UserSettingActivity::class.java.name, intent.component!!.className)
        val settingRows = listOf("第三方SDK列表", "撤回隐私协议", "清除缓存", "注销账号")
        // The settings rows arrive as a serializable list under the extra "HomeMeFeaturesList".
        assertEquals(settingRows, features(intent.getSerializableExtra("HomeMeFeaturesList") as List<*>))

        val settings = Robolectric.buildActivity(UserSettingActivity::class.java, intent).also { started.add(it) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The settings screen's list is the first child of android.R.id.content.
        val list = settings.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
        // childCount counts only the rows that are laid out. All four fit on screen, so they line
        // up one to one with settingRows.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(settingRows, rows.map { it.findViewById<TextView>(com.common.setting.R.id.tvUserTitle)!!.text.toString() })
        // The last row is "注销账号". Tapping it starts BaseReplaceFragmentActivity, with
        // ToolLogOutFragment named in its "replace_fragment" extra.
        rows.last().performClick()
        assertEquals(ToolLogOutFragment::class.java.name, shadowOf(settings).nextStartedActivity.getStringExtra("replace_fragment"))
        // The same tap stores the logout page URL, built on ApiClient.backendUrl, under the key
        // "注销".
        assertEquals(ApiClient.backendUrl + "/page/logout", BoostModeStore.getString("注销", ""))
    }

    @Test
    fun aLoadErrorShowsTheEmptyViewAndATapOrAPullReloads() {
        // Saved so that the finally block can put the address back even if the wait below times
        // out.
        val backend = System.getProperty(ApiClient.BACKEND_SETTING)
        // Nothing answers at this address, so the first load fails and the empty view appears.
        System.setProperty(ApiClient.BACKEND_SETTING, "http://127.0.0.1:1")
        val page = try {
            openMeTab().also { page -> waitUntil { page.findViewById<View>(R.id.empty_view)!!.visibility == View.VISIBLE } }
        } finally {
            System.setProperty(ApiClient.BACKEND_SETTING, backend)
        }
        val empty = page.findViewById<View>(R.id.empty_view)!!
        // The tap reloads from the restored address. Items arriving and the empty view turning
        // GONE show that the retry worked.
        empty.performClick()
        waitUntil { page.items().isNotEmpty() }
        assertEquals(View.GONE, empty.visibility)

        // Changed after the first load, so only a fresh fetch can make the header show 77.
        Backend.user(uid).gold = 77
        val refresh = page.findViewById<SwipeRefreshLayout>(R.id.pull_refresh_layout)!!
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection lets the test trigger onRefresh without a drag gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { page.shownGold() == "77" }
    }

    @Test
    fun aGoldUpdateShowsTheStoredGold() {
        val page = openMeTab()
        waitUntil { page.items().isNotEmpty() }
        // The value goes into KEY_USER_GOLD before the event is posted, because the header is
        // expected to show the stored value and not a server reply.
        BoostModeStore.putString("KEY_USER_GOLD", "999")
        EventBus.getDefault().post(GoldUpdateEvent())
        // shownGold idles the main looper first, so an event handler posted there has already run
        // when the text is read.
        assertEquals("999", page.shownGold())
    }
}
