/*
 * Robolectric tests of the settings screens: the mine tab and its second variant, the about page,
 * privacy withdrawal and account cancellation. Each test signs in through the user_info
 * preferences and starts the home or replace-fragment activity. It then drives views by click
 * while pumping the main looper, so backend answers and list bindings land. Started activities are
 * read back from the shadow's intent queue, and the shared stores BoostModeStore and
 * ConfigManager.appConfig are seeded or checked directly.
 */
package com.common.setting

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.common.setting.ui.fragment.AboutUsFragment
import com.common.setting.ui.fragment.ToolLogOutFragment
import com.common.setting.ui.fragment.ToolMineFragment
import com.common.setting.ui.fragment.ToolMineRyFragment
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.network.ApiClient
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.home.activity.HomeActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.BoostModeStore
import unnamed.ConfigManager
import unnamed.UserInfo
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // The backend must be running before any screen asks it for data.
        Backend.start()
        // commit writes synchronously, so the id u1 is stored before any screen reads it.
        app.getSharedPreferences("user_info", 0).edit().putString("user_id", "u1").commit()
    }

    /** Runs the main looper until cond holds (the backend answers on other threads). */
    private fun await(cond: () -> Boolean) {
        // Polls for up to 10 s, draining main-looper work between 10 ms sleeps; the final assert
        // fails the test if cond never held.
        val deadline = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(cond())
    }

    /** Row j of section i of a mine page's list. */
    private fun row(list: RecyclerView, i: Int, j: Int): View {
        // Idles first so pending binds run. Each item of the outer list is itself a RecyclerView
        // holding a section's rows, so (2, 1) is section 2's second row.
        shadowOf(Looper.getMainLooper()).idle()
        val section = list.findViewHolderForAdapterPosition(i)!!.itemView as RecyclerView
        return section.findViewHolderForAdapterPosition(j)!!.itemView
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    /** Shows a fragment as the app's screens do, in BaseReplaceFragmentActivity. */
    private fun host(fragment: Fragment): BaseReplaceFragmentActivity {
        // Robolectric captures startFragment's intent instead of launching it, so the activity is
        // built from that intent to show the fragment.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        BaseReplaceFragmentActivity.startFragment(fragment, home)
        return Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun openMineTab(): ToolMineFragment {
        // A launcher intent, as the app's icon would send.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val home = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        // The tab whose text equals the mine-tab string resource is the one clicked.
        val tabs = home.findViewById<ViewGroup>(com.garrilix.walk.R.id.home_tabs)!!
        (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }
            .single { it.text == home.getString(com.garrilix.walk.R.string.tool_mine_tab) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tab's fragment must be the only one shown. Its list gets an adapter only once data
        // arrives, hence the wait.
        val mine = home.supportFragmentManager.fragments.single() as ToolMineFragment
        await { mine.mDatabind.rclData.adapter != null }
        return mine
    }

    @Test
    fun mineTabShowsTheUserAndTheRowsAndEachRowOpensWhatItNames() {
        // 1024 × 1024 bytes make the cache row read 1.00MB; after clearing, it reads 0.00MB.
        File(app.cacheDir, "page.cache").writeBytes(ByteArray(1024 * 1024))
        val mine = openMineTab()
        val list = mine.mDatabind.rclData
        // The header shows the signed-in id u1 both in the name and after ID.
        assertEquals("用户u1 ID：u1", mine.mDatabind.clUser.tvName.text.toString())
        val base = ApiClient.backendUrl
        // Once the tab has loaded, BoostModeStore holds the SDK-list and logout page URLs under
        // their keys, built on the backend URL.
        assertEquals("$base/page/sdk", BoostModeStore.getString("第三方SDK列表", ""))
        assertEquals("$base/page/logout", BoostModeStore.getString("注销", ""))

        // Rows are addressed as (section, row). Section 0 starts with the about-us row, whose red
        // dot shows, followed by the SDK row, whose dot is hidden.
        assertEquals("关于我们", text(row(list, 0, 0), R.id.tvUserTitle))
        assertEquals(View.VISIBLE, row(list, 0, 0).findViewById<View>(R.id.stv_red_dot)!!.visibility)
        assertEquals(View.INVISIBLE, row(list, 0, 1).findViewById<View>(R.id.stv_red_dot)!!.visibility)
        // Row (1, 1) shows its divider line, while row (1, 2) hides it.
        assertEquals(View.VISIBLE, row(list, 1, 1).findViewById<View>(R.id.view_line)!!.visibility)
        assertEquals(View.INVISIBLE, row(list, 1, 2).findViewById<View>(R.id.view_line)!!.visibility)
        assertEquals("1.00MB", text(row(list, 2, 0), R.id.tv_more))
        val cancel = row(list, 2, 1)
        // The cancellation row carries red hint text and no divider.
        assertEquals("注销后无法恢复", text(cancel, R.id.tv_more))
        assertEquals(Color.RED, cancel.findViewById<TextView>(R.id.tv_more)!!.currentTextColor)
        assertEquals(View.INVISIBLE, cancel.findViewById<View>(R.id.view_line)!!.visibility)

        // nextStartedActivity pops the shadow's queue, so each call below reads the intent that
        // the preceding click started.
        val started = shadowOf(mine.requireActivity())
        // Clicking the cache row clears it and rebinds the size text.
        row(list, 2, 0).performClick()
        assertEquals("0.00MB", text(row(list, 2, 0), R.id.tv_more))
        cancel.performClick()
        // Cancellation opens ToolLogOutFragment through the replace-fragment activity, named in
        // the replace_fragment extra.
        assertEquals(ToolLogOutFragment::class.java.name, started.nextStartedActivity.getStringExtra("replace_fragment"))
        // The SDK row opens WebViewActivity on the URL stored earlier under its key.
        row(list, 0, 1).performClick()
        started.nextStartedActivity.let {
            assertEquals(WebViewActivity::class.java.name, it.component!!.className)
            assertEquals("$base/page/sdk", it.getStringExtra("Url"))
        }
        // Row (1, 0) opens the agreement page.
        row(list, 1, 0).performClick()
        assertEquals("$base/page/agreement", started.nextStartedActivity.getStringExtra("Url"))
    }

    @Test
    fun secondMinePageShowsIdVersionAndFilingNumberAndGoesBack() {
        // Seeds the app config with only the filing number, which the page prefixes in its bottom
        // text.
        ConfigManager.appConfig = Gson().fromJson("""{"userData":{"app_beian":"京ICP备00000001号"}}""", AppConfigBean::class.java)
        val activity = host(ToolMineRyFragment())
        val page = activity.supportFragmentManager.fragments.single() as ToolMineRyFragment
        await { page.mDatabind.rclData.adapter != null }
        // The header shows u1 and the version. Row (1, 2) is the privacy-withdrawal row, also used
        // in a later test.
        assertEquals("ID：u1", page.mDatabind.commonUserInfo.userId.text.toString())
        assertEquals("版本号：v1.0.0", page.mDatabind.commonUserInfo.versionText.text.toString())
        assertEquals("APP备案号：京ICP备00000001号", page.mDatabind.aboutusBottom.text.toString())
        assertEquals("撤回隐私协议", text(row(page.mDatabind.rclData, 1, 2), R.id.tvUserTitle))
        // Back finishes the hosting activity.
        page.mDatabind.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aboutUsRowOpensTheAboutPageWithItsRowsAndItCloses() {
        val mine = openMineTab()
        // The about row starts the replace-fragment activity; building it from the captured intent
        // opens the about page.
        row(mine.mDatabind.rclData, 0, 0).performClick()
        val page = Robolectric.buildActivity(
            BaseReplaceFragmentActivity::class.java, shadowOf(mine.requireActivity()).nextStartedActivity
        ).setup()
        // Recreated by the system (a rotation), the page comes back with its rows.
        val activity = page.recreate().get()
        // After recreation, the restored AboutUsFragment must still be the only fragment and must
        // still show its rows.
        val about = activity.supportFragmentManager.fragments.single() as AboutUsFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("当前版本：v1.0.0", about.mDatabind.tvVersion.text.toString())
        val rows = about.mDatabind.rclData
        assertEquals("用户协议", text(rows.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tvUserTitle))
        // The second row's title uses #2B2B2B, and clicking that row opens the privacy page URL.
        assertEquals(Color.parseColor("#2B2B2B"), rows.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<TextView>(R.id.tvUserTitle)!!.currentTextColor)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("${ApiClient.backendUrl}/page/privacy", shadowOf(activity).nextStartedActivity.getStringExtra("Url"))

        ((about.mDatabind.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // The click above hits the first child of the root's first child group, which must finish
        // the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEmptyAboutListHidesTheList() {
        // An empty row list hides the list and never sets its adapter.
        val about = host(AboutUsFragment(emptyList())).supportFragmentManager.fragments.single() as AboutUsFragment
        assertEquals(View.GONE, about.mDatabind.rclData.visibility)
        assertNull(about.mDatabind.rclData.adapter)
    }

    @Test
    fun withdrawPrivacyCancelWithdrawsAndClosesTheAppConfirmOnlyCloses() {
        val mine = openMineTab()
        val activity = mine.requireActivity()
        // The confirmation dialog's views are looked up in the activity's decor view, and each
        // dialog is gone once a button is clicked.
        val decor = activity.window.decorView
        row(mine.mDatabind.rclData, 1, 2).performClick()
        // Confirm only closes the dialog, and the activity stays.
        decor.findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertNull(decor.findViewById<View>(R.id.tvConfirm))
        assertFalse(activity.isFinishing)

        // On the reopened dialog, cancel closes it and finishes the activity.
        row(mine.mDatabind.rclData, 1, 2).performClick()
        decor.findViewById<View>(R.id.tvCancel)!!.performClick()
        assertNull(decor.findViewById<View>(R.id.tvCancel))
        assertTrue(activity.isFinishing)
    }

    /**
     * The logout page URL stored for the cancellation fragment: a loopback address that the shadow
     * web view only records.
     */
    private val logOutPage = "http://127.0.0.1/page/logout"

    /** Signs uid in with local data, opens the cancellation page, agrees and confirms the tips. */
    private fun applyForCancellation(uid: String): ToolLogOutFragment {
        // Signs uid in, stores the logout page under its key and sets an empty config, so the
        // callers can check which of these cancellation clears.
        app.getSharedPreferences("user_info", 0).edit().putString("user_id", uid).commit()
        BoostModeStore.putString("注销", logOutPage)
        ConfigManager.appConfig = AppConfigBean()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        BaseReplaceFragmentActivity.startFragment(ToolLogOutFragment(), home)
        val activity = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as ToolLogOutFragment
        val web = fragment.mDatabind.webView
        // ShadowWebView records the loaded URL without loading it, so onPageFinished is fired by
        // hand below.
        assertEquals(logOutPage, shadowOf(web).lastLoadedUrl)

        // The root's third child is the agree-and-apply bar. It stays hidden until the page
        // finishes, and its apply button stays disabled until agree is selected.
        val bar = (fragment.mDatabind.root as ViewGroup).getChildAt(2) as ViewGroup
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, bar.visibility)
        shadowOf(web).webViewClient.onPageFinished(web, logOutPage)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, bar.visibility)
        val (agree, apply) = bar.getChildAt(0) to bar.getChildAt(1)
        assertFalse(apply.isEnabled)
        agree.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(agree.isSelected && apply.isEnabled)

        // Apply shows a tips dialog whose confirm sends the cancellation; callers wait for what
        // follows.
        apply.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_log_out_confirm)!!.performClick()
        return fragment
    }

    @Test
    fun cancellingTheAccountResetsTheLocalDataAndStartsTheAppAnew() {
        applyForCancellation("u1")
        // The tips dialog is remembered so the wait can tell when a new dialog, shown after the
        // backend answers, replaces it.
        val tips = ShadowDialog.getLatestDialog()
        await { ShadowDialog.getLatestDialog() !== tips }
        // Confirming that new dialog resets the local data.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_log_out_confirm)!!.performClick()

        // Cancellation clears the user id, the stored logout URL and the app config. It then
        // restarts HomeActivity from the application with FLAG_ACTIVITY_CLEAR_TASK, so no old
        // screen stays in the task.
        assertEquals("", UserInfo.getInstance().userId)
        assertEquals("", BoostModeStore.getString("注销", ""))
        assertNull(ConfigManager.appConfig)
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun aRefusedCancellationLeavesTheDataInPlace() {
        // An empty user id is refused: the toast appears, no new dialog replaces the tips, and the
        // stored URL and config are kept.
        applyForCancellation("")
        val tips = ShadowDialog.getLatestDialog()
        await { ShadowToast.getTextOfLatestToast() == "请先登录" }
        assertSame(tips, ShadowDialog.getLatestDialog())
        assertEquals(logOutPage, BoostModeStore.getString("注销", ""))
        assertNotNull(ConfigManager.appConfig)
    }
}
