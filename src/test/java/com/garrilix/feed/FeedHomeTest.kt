/*
 * Robolectric tests of the home screen's red-packet group tab. Each test signs in its own user,
 * builds HomeActivity, taps the tab's label and waits for FeedHomeFragment to list the server's
 * four groups. State the screen should show is put on the server first, through Backend.user or
 * post, and only then is home built. The tests check the tab's texts, the room it starts on first
 * entry, and where the withdraw entry leads at each envelope count. find and post are top-level so
 * the other feed tests can share them.
 */
package com.garrilix.feed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.DDHLMainModel
import com.google.gson.Gson
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.network.ApiClient
import com.garrilix.common.network.waitUntil
import com.garrilix.common.utils.ClickUtils
import com.garrilix.feed.chat_group.ui.fragment.ChatGroupFragment
import com.garrilix.feed.ui.adapter.RedPaperAdapter
import com.garrilix.feed.ui.fragment.FeedHomeFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.activity.InnerSplashActivityNew
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.BoostModeStore
import unnamed.ConfigManager
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL

/** The red-packet group tab and its withdraw entry, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedHomeTest {
    /**
     * A new user per test, so the server's balances and envelope counts start empty.
     */
    private val uid = "feed-" + System.nanoTime()
    private val started = ArrayList<ActivityController<*>>()
    /**
     * Set by home(). A second home() call replaces it, while the earlier activity stays in started
     * until close.
     */
    private lateinit var home: HomeActivity

    @Before
    fun signIn() {
        Backend.start()
        ClickUtils.init()
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit().putString("user_id", uid).commit()
    }

    @After
    fun close() = started.forEach { it.pause().stop().destroy() }

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).also { started.add(it) }.setup().get().also { home = it }

    /** Opens the red-packet group tab and waits for its list. */
    private fun openTab(loaded: Boolean = true): FeedHomeFragment {
        tapText("红包群")
        waitUntil { home.supportFragmentManager.fragments.singleOrNull() is FeedHomeFragment }
        val page = home.supportFragmentManager.fragments.single() as FeedHomeFragment
        // With loaded false, the caller gets the fragment before any list appears, as the failure
        // test needs.
        if (loaded) waitUntil { groups(page).size == 4 && page.mDatabind.rvRedPaper.childCount > 0 }
        return page
    }

    private fun groups(page: FeedHomeFragment) = (page.mDatabind.rvRedPaper.adapter as RedPaperAdapter).data.map { it.name }

    /**
     * Depth-first in child order, so first() on a row gives the text of its first TextView.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())

    private fun shown(text: String) = find(home.window.decorView, text)?.isShown == true

    private fun tapText(text: String) = find(home.window.decorView, text)!!.performClick()

    /**
     * Takes envelope n of group 4 and asserts the server accepted it.
     */
    private fun take(n: Int) = assertEquals(200, post(uid, "chat_group/take", "group_type=4&hongbao_id=4-$n"))

    @Test
    fun theTabListsTheServersGroupsWithTheBalanceAndTheFirstEntryOpensTheFirstGroup() {
        // Set before home is built, so the tab's first load already reads 1.25.
        Backend.user(uid).balance = BigDecimal("1.25")
        home()
        val page = openTab()
        assertEquals(listOf("新人好礼群", "同城红包群", "拼手速群", "拼运气群"), groups(page))
        assertEquals("新人好礼群", texts(page.mDatabind.rvRedPaper.getChildAt(0)).first())
        // A row bound again, as scrolling reuses it, for a group without a line shows no line.
        val adapter = page.mDatabind.rvRedPaper.adapter as RedPaperAdapter
        val row = page.mDatabind.rvRedPaper.findViewHolderForAdapterPosition(0) as BaseViewHolder
        // The added item has only a name. Binding the reused row to it must clear the line, and
        // the item is removed so that four groups remain.
        adapter.data.add(Gson().fromJson("""{"name":"新群"}""", DDHLMainModel.Result.MyList::class.java))
        adapter.onBindViewHolder(row, adapter.data.size - 1)
        assertEquals("", row.getView<TextView>(com.garrilix.feed.R.id.tvContent).text.toString())
        adapter.data.removeAt(adapter.data.size - 1)
        assertTrue(texts(page.mDatabind.root).contains("1.25"))
        // No tap was made here: entering the tab the first time already started the first group's
        // room and cleared the first-enter flag.
        val room = shadowOf(home).nextStartedActivity
        assertEquals(BaseReplaceFragmentActivity::class.java.name, room.component!!.className)
        assertEquals(ChatGroupFragment::class.java.name, room.getStringExtra("replace_fragment"))
        assertEquals("新人好礼群", room.getBundleExtra("replace_fragment_arguments")!!.getString("chat_group_name"))
        assertTrue(!BoostModeStore.getBoolean("KEY_IS_FIRST_ENTER", true))
    }

    @Test
    fun aFirstEntryThatAsksForWechatSignsInAndTheHeaderKeepsTheUsersName() {
        ConfigManager.appConfig = AppConfigBean().apply { setIs_show_wechat_sign_in(true) }
        val names = ArrayList<String?>()
        try {
            // Subscribes as soon as the tab's view exists, before its load, and observeForever
            // collects every posted name.
            home().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    if (f is FeedHomeFragment) f.mViewModel.userNameData.observeForever { names += it }
                }
            }, false)
            openTab()
            waitUntil { ShadowToast.showedToast("微信登录成功") }
            assertEquals(setOf(1), Backend.user(uid).boundPayTypes)
            // Both the page's load and the sign-in name the user.
            assertEquals(listOf("用户" + uid.takeLast(4)), names.distinct())
        } finally {
            ConfigManager.appConfig = null
        }
    }

    @Test
    fun aZeroBalanceShowsTheZeroDialogWhoseButtonOpensTheGroup() {
        home()
        openTab()
        // Pops the room that the first entry started, so the next popped intent is the one from
        // the dialog's button.
        shadowOf(home).nextStartedActivity
        // Clears the earlier tap, so the withdraw tap is not ignored.
        ClickUtils.init()
        tapText("提现")
        assertTrue(shown("零钱为0元，先去群里领取吧"))
        home.window.decorView.findViewById<View>(R.id.ivConfirm)!!.performClick()
        assertEquals("新人好礼群", shadowOf(home).nextStartedActivity.getBundleExtra("replace_fragment_arguments")!!.getString("chat_group_name"))
    }

    @Test
    fun tooFewEnvelopesShowTheProgressDialogAndEnoughGoToTheWithdrawFlow() {
        post(uid, "chat_group/page", "group_type=4")
        // Three envelopes are needed and one is taken, so 3 − 1 = 2 remain, as the dialog text
        // says.
        take(1)
        home()
        openTab()
        shadowOf(home).nextStartedActivity
        tapText("提现")
        assertTrue(shown("再领2个群红包后可提现"))
        repeat(2) { post(uid, "chat_group/next_red", "group_type=4") }
        take(2)
        take(3)
        // A new home reloads the tab, so it reads all three taken envelopes.
        home()
        openTab()
        tapText("提现")
        val withdraw = shadowOf(home).nextStartedActivity
        assertEquals(InnerSplashActivityNew::class.java.name, withdraw.component!!.className)
        assertEquals(10, withdraw.getIntExtra("POSITION", 0))
    }

    @Test
    fun aLoadFailureShowsTheErrorAndARetryReloads() {
        val backend = ApiClient.backendUrl
        // Points ApiClient at an address where the load fails. The finally block restores the
        // saved URL before the retry, which is why the retry reaches the server.
        System.setProperty(ApiClient.BACKEND_SETTING, "http://127.0.0.1:1")
        val page = try {
            home()
            openTab(loaded = false).also { page -> waitUntil { find(page.mDatabind.root, "加载失败，点击重试")?.isShown == true } }
        } finally {
            System.setProperty(ApiClient.BACKEND_SETTING, backend)
        }
        find(page.mDatabind.root, "加载失败，点击重试")!!.performClick()
        waitUntil { groups(page).size == 4 }
        assertEquals(View.VISIBLE, page.mDatabind.gpMain.visibility)
        assertTrue(!find(page.mDatabind.root, "加载失败，点击重试")!!.isShown)
    }
}

/**
 * Returns the view itself when it is a TextView with exactly this text, otherwise the first match
 * among its children in order, or null if there is none.
 */
fun find(view: View, text: String): TextView? = if (view is TextView && view.text.toString() == text) view
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

/** Posts to the backend at once, as the app would (what the user did elsewhere, such as envelopes taken). */
fun post(uid: String, path: String, form: String) = (URL("${ApiClient.backendUrl}/$path").openConnection() as HttpURLConnection).run {
    requestMethod = "POST"
    doOutput = true
    outputStream.use { it.write("uid=$uid&$form".toByteArray()) }
    responseCode
}
