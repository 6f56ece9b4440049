/*
 * Drives home-screen dialogs against the backend. Each test gets a fresh random user id, builds
 * HomeActivity and registers itself on the default EventBus, so close events from the gold and
 * withdraw dialogs land in events. Dialogs are reached either by tapping real views or by building
 * them and showing them through XPopup or the fragment manager. Checks read both the shown text
 * and the backend's per-user record: gold, withdrawn tasks and bound pay types. Teardown
 * unregisters the subscriber and destroys the activity.
 */
package com.garrilix.walk.dialog

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.garrilix.common.app.App
import com.garrilix.common.bean.walk.GoldCloseEvent
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.event.WithdrawCloseEvent
import com.garrilix.common.network.ApiClient
import com.garrilix.common.network.waitUntil
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.feed.post
import com.garrilix.feed.ui.fragment.FeedHomeFragment
import com.garrilix.walk.R
import com.garrilix.walk.dialogk.KNewTxSuccessDialog
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.activity.InnerSplashActivityNew
import com.garrilix.walk.utils.CalendarRemindUtil
import com.garrilix.walk.widget.SmallTrackSwitch
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.ralrolio.common_business.popup
import com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.BoostModeStore
import unnamed.UserInfo
import java.util.concurrent.TimeUnit
import java.util.UUID

/** The sign-in calendar and its gold, the withdraw coin, withdraw success and withdraw condition dialogs. */
@RunWith(RobolectricTestRunner::class)
class HomeDialogsTest {
    /**
     * JUnit makes a new instance for every test, so each test signs in as its own user and its
     * gold and tasks on the backend start empty.
     */
    private val uid = UUID.randomUUID().toString()
    /**
     * EventBus's default POSTING mode delivers on the posting thread, so an event posted during a
     * click is already in this list when performClick returns.
     */
    private val events = ArrayList<Any>()
    private lateinit var controller: org.robolectric.android.controller.ActivityController<HomeActivity>
    /**
     * Read through the controller on each access, so it is valid only after start() has built the
     * activity.
     */
    private val home get() = controller.get()

    @Subscribe
    fun onGoldClose(event: GoldCloseEvent) = events.add(event)

    @Subscribe
    fun onWithdrawClose(event: WithdrawCloseEvent) = events.add(event)

    @Before
    fun start() {
        Backend.start()
        // The id is set before the activity is built, so the home screen starts as this user.
        UserInfo.getInstance().setUserId(uid)
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Registered after setup, so events posted while the activity starts are not recorded.
        EventBus.getDefault().register(this)
        // Calendar permissions are granted up front, so the reminder checks made through
        // CalendarRemindUtil can pass.
        shadowOf(App.instance).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
        // Unregistering comes first, so later tests' events cannot reach this instance; the
        // lifecycle is then run down to destroy.
        controller.pause().stop().destroy()
    }

    /**
     * Shows any XPopup view over the home activity and returns that same instance, so callers can
     * read its views.
     */
    private fun <T : BasePopupView> show(popup: T): T = popup.also { XPopup.Builder(home).asCustom(it).show() }

    /**
     * Searches the whole window, whose decor view also holds the popups, not only the activity's
     * content.
     */
    private fun <T : View> find(id: Int): T? = home.window.decorView.findViewById(id)

    /**
     * The gold dialog is found by its "gold" tag and is null until it has been shown.
     */
    private fun goldDialog() = home.supportFragmentManager.findFragmentByTag("gold") as ShowSignGoldDialogFragment?

    private fun text(view: View?, id: Int) = view!!.findViewById<TextView>(id)!!.text.toString()

    /** The home page's floating widget opens the task float; its video task shows its progress until its videos are watched, then withdraws. */
    @Test
    fun theFloatingWidgetOpensTheTaskFloatWhoseVideoTaskWithdrawsOnceItsVideosAreWatched() {
        // Pay type 2 is bound on the backend user before any tap, so the closing withdrawal runs
        // with a bound account.
        Backend.user(uid).boundPayTypes.add(2)
        shadowOf(App.instance).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        find<View>(R.id.floatingWidget)!!.performClick()
        ShadowLooper.idleMainLooper()
        // single() fails if the tap opened no float, or more than one.
        val float = home.supportFragmentManager.fragments.filterIsInstance<HomeFloatDialogFragment>().single()
        // Row 0 of the float's list is read again on each call, so it still finds the row after
        // the view is rebuilt.
        fun videoRow(): View? = float.requireDialog().findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(0)
        fun tapVideoTask() = videoRow()!!.findViewById<View>(R.id.action_btn)!!.also { ClickUtils.init() }.performClick()
        waitUntil { videoRow() != null }
        // In round n the counter reads n-1/3 before the tap and n/3 after it; for example, round 2
        // expects "1/3" and then "2/3". No success dialog may appear while videos remain.
        for (watched in 1..3) {
            assertEquals("${watched - 1}/3", text(videoRow(), R.id.finish_num_tv))
            tapVideoTask()
            waitUntil { text(videoRow(), R.id.finish_num_tv) == "$watched/3" }
            assertEquals(null, home.popup<KNewTxSuccessDialog>())
        }
        // With its view made anew (detached and attached again), the float still shows one result.
        home.supportFragmentManager.beginTransaction().detach(float).commitNow()
        // commitNow applies each transaction at once, so the detach has torn the view down before
        // the attach builds it again.
        home.supportFragmentManager.beginTransaction().attach(float).commitNow()
        waitUntil { videoRow() != null }
        // With all three videos watched, this fourth tap withdraws.
        tapVideoTask()
        waitUntil { home.popup<KNewTxSuccessDialog>() != null }
        // One more idle lets any second result popup post before the count is taken.
        ShadowLooper.idleMainLooper()
        assertEquals(1, (home.window.decorView as ViewGroup).children.count { it is KNewTxSuccessDialog })
        // The backend lists the task ids it paid out, and "5" must be among them.
        assertTrue("5" in Backend.user(uid).withdrawnTasks)
    }

    /** The float's other tasks open the rain, the type-2 inner page and the chat group; the group's row counts the envelopes taken. */
    @Test
    fun theTaskFloatsRowsOpenTheRainTheInnerPageAndTheChatGroup() {
        // Opens group type 4's page, then takes envelope 4-1 in it, so the group's row later reads
        // 1/3.
        post(uid, "chat_group/page", "group_type=4")
        post(uid, "chat_group/take", "group_type=4&hongbao_id=4-1")
        fun openFloat(): RecyclerView {
            ClickUtils.init()
            find<View>(R.id.floatingWidget)!!.performClick()
            ShadowLooper.idleMainLooper()
            val float = home.supportFragmentManager.fragments.filterIsInstance<HomeFloatDialogFragment>().single()
            // Returns the list only once its adapter holds all five task rows.
            return float.requireDialog().findViewById<RecyclerView>(R.id.recycler_view)!!.also { list -> waitUntil { list.adapter!!.itemCount == 5 } }
        }
        // Scrolling and idling lay out the holder for that position;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        fun RecyclerView.row(position: Int): View {
            scrollToPosition(position)
            ShadowLooper.idleMainLooper()
            return findViewHolderForAdapterPosition(position)!!.itemView
        }
        fun RecyclerView.tap(position: Int) = row(position).findViewById<View>(R.id.action_btn)!!.also { ClickUtils.init() }.performClick()
        // nextStartedActivity removes the intent it returns, so each call sees the next page that
        // was started.
        fun opened() = shadowOf(home).nextStartedActivity
        var rows = openFloat()
        assertEquals("1/3", text(rows.row(3), R.id.finish_num_tv))
        // A reload that lists no task keeps the rows shown, and a tap runs its own row's task.
        home.supportFragmentManager.fragments.filterIsInstance<HomeFloatDialogFragment>().single().mViewModel.dataList.value = emptyList()
        rows.tap(4)
        // The page must be started with POSITION 2; getIntExtra's default of 0 would show if the
        // extra were missing.
        assertEquals(InnerSplashActivityNew::class.java.name to 2, opened().let { it.component!!.className to it.getIntExtra("POSITION", 0) })
        rows.tap(2)
        // The rain and chat group pages are named in the started intent's replace_fragment extra.
        assertEquals(RedEnvelopRainFragment::class.java.name, opened().getStringExtra("replace_fragment"))
        rows = openFloat()
        rows.tap(3)
        assertEquals(FeedHomeFragment::class.java.name, opened().getStringExtra("replace_fragment"))
    }

    @Test
    fun aHeaderTaskOpensTheSignInCalendarWhoseSignButtonPaysTodaysGoldOnceInTheGoldDialog() {
        // A default MainHeaderTaskBean is enough to open the sign-in calendar.
        home.onTaskClick(MainHeaderTaskBean())
        waitUntil { find<View>(R.id.signInBtn) != null }
        // The calendar lists seven days.
        assertEquals(7, find<RecyclerView>(R.id.signInRv)!!.adapter!!.itemCount)
        val remind = find<SmallTrackSwitch>(R.id.reminder_sign_switch)!!
        remind.isChecked = true
        assertTrue(remind.isChecked && CalendarRemindUtil.isCalendarRemind(home))

        find<View>(R.id.signInBtn)!!.performClick()
        // The gold dialog shows only after the sign-in answer arrives, so its view is polled for.
        waitUntil { goldDialog()?.view != null }
        val dialog = goldDialog()!!
        assertEquals("+20", text(dialog.view, R.id.goldTv))
        assertEquals(20, Backend.user(uid).gold)
        // The dialog's total must match the KEY_USER_GOLD value stored in BoostModeStore.
        assertEquals(BoostModeStore.getString("KEY_USER_GOLD", ""), text(dialog.view, R.id.userGoldTv))
        dialog.requireView().findViewById<View>(R.id.closeIv)!!.performClick()
        // Closing posts exactly one GoldCloseEvent, carrying the 20 gold just paid.
        assertEquals(listOf(20), events.map { (it as GoldCloseEvent).gold })

        var code = 0
        // A second sign-in is sent straight to the server, and either callback stores the status
        // code. 409, with the gold still at 20, shows that a day pays only once.
        ApiClient.post("sign/in", mapOf("uid" to uid), JsonObject::class.java, { _, c, _ -> code = c }, { _, c -> code = c })
        waitUntil { code != 0 }
        assertEquals(409, code)
        assertEquals(20, Backend.user(uid).gold)
    }

    @Test
    fun theGoldDialogOfALoggedOutUserSignsInFromItsButton() {
        // With the user cleared, the gold dialog offers sign-in in place of the double button.
        UserInfo.getInstance().clear()
        home.onRewardGold("30", true)
        ShadowLooper.idleMainLooper()
        val view = goldDialog()!!.requireView()
        // INVISIBLE, not GONE, so the hidden double button still keeps its space in the layout.
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.doubleBtnIv)!!.visibility)
        view.findViewById<View>(R.id.doubleBtnIv2)!!.performClick()
        // The sign-in has worked once UserInfo holds an id again.
        waitUntil { UserInfo.getInstance().userId.isNotEmpty() }
    }

    @Test
    fun theWithdrawCoinDialogShowsTheServersCoinsAndItsDoubleButtonConfirms() {
        var confirmed = 0
        val dialog = WithdrawGoldDialogFragment.newInstance().apply { setListener { confirmed++ } }
        dialog.show(home.supportFragmentManager, "coin")
        // Polls until dialogLay is VISIBLE, and only then reads its texts.
        waitUntil { dialog.view?.findViewById<View>(R.id.dialogLay)?.visibility == View.VISIBLE }
        val view = dialog.requireView()
        // The four texts are read in one pass: gold, money, multiplier and the double button's
        // label.
        assertEquals(listOf("+100", "0.01元", "x2", "翻倍领取"), listOf(R.id.goldTv, R.id.userMoneyTv, R.id.tagTv, R.id.doubleBtnIv).map { text(view, it) })
        // Showing the dialog has already credited the 100 gold to the backend user.
        assertEquals(100, Backend.user(uid).gold)
        view.findViewById<View>(R.id.doubleBtnIv)!!.performClick()
        assertEquals(1, confirmed)
        // The confirm posts a single WithdrawCloseEvent and no gold event.
        assertTrue(events.single() is WithdrawCloseEvent)
    }

    @Test
    fun theWithdrawSuccessDialogTurnsOnTheReminderThenContinuesAndABigOneOpensCustomerService() {
        val results = ArrayList<Int>()
        fun result(json: String) = Gson().fromJson(json, WithdrawResult::class.java)
        // A small result with showCalendarRemind set, so its button first offers the reminder.
        val small = show(KNewTxSuccessDialog(home, result("""{"money":"0.30","showCalendarRemind":true,"withdraw_tips1":"到账"}""")) { results += it })
        assertEquals(listOf("到账", "+0.30"), listOf(text(small, R.id.titleTv), text(small, R.id.moneyTv)))
        val button = small.findViewById<TextView>(R.id.submitBtnTv)!!
        assertEquals("提醒我明日签到", button.text.toString())
        // The first tap sets the calendar reminder and leaves the dialog open. The second tap
        // reports 0 to the callback and dismisses it.
        button.performClick()
        assertTrue(CalendarRemindUtil.isCalendarRemind(home))
        button.performClick()
        assertEquals(listOf(0), results)
        assertFalse(small.isShow)

        // A big result hides the close button, and its button opens waiter_url in WebViewActivity
        // under the Url extra.
        val big = show(KNewTxSuccessDialog(home, result("""{"money":"200","is_big":true,"detx_btn_text":"联系客服","waiter_url":"service"}""")) { results += it })
        assertEquals(View.GONE, big.findViewById<View>(R.id.close_btn)!!.visibility)
        big.findViewById<View>(R.id.submitBtnTv)!!.performClick()
        val page = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("service", page.getStringExtra("Url"))
    }

    @Test
    fun theConditionDialogsCountdownEndsAtEndTime() {
        // endTime is in epoch seconds. Now plus 4 starts the countdown at 00:00:04, or lower if a
        // second has ticked, which the regex 0[0-4] allows.
        val dialog = show(WithdrawConditionDialog(home, 0) {}.setEndTime(System.currentTimeMillis() / 1000 + 4))
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.binding!!.statusTv.text.matches(Regex("00:00:0[0-4]后可提现")))
        // After 2 s about 2 s remain, so the dialog is still shown; 3 s more pass the end time,
        // and it closes itself.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(dialog.isShow)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertFalse(dialog.isShow)

        // An endTime already past closes the dialog while it is being shown.
        val over = show(WithdrawConditionDialog(home, 0) {}.setEndTime(System.currentTimeMillis() / 1000 - 1))
        // The already-passed end time is seen while the dialog is being shown, so isShow is false
        // at once and no such popup stays in the window.
        assertFalse(over.isShow)
        assertEquals(null, home.popup<WithdrawConditionDialog>())
    }

    @Test
    fun theConditionDialogShowsTheVideosLeftOrTheLevelWithItsRulesAndEarnNowCallsBack() {
        var earn = 0
        // Type 1 counts videos: 1 of 4 watched gives "1/4", 3 left, and progress 1 * 100 / 4 = 25.
        val videos = show(WithdrawConditionDialog(home, 1) { earn++ }.setWatchedCount(1).setVideoTotal(4))
        val binding = videos.binding!!
        assertEquals(listOf("1/4", "再看3个视频可"), listOf(binding.descTv.text.toString(), binding.footerTv.text.toString()))
        assertEquals(25, binding.progressBar.progress)
        // The title calls the earn callback once and then dismisses the dialog.
        binding.titleTv.performClick()
        assertEquals(1, earn)
        assertFalse(videos.isShow)

        // Type 2 shows the level rule: level 2 of 5, with the info layout visible; the submit
        // button opens the URL given to setUrl.
        val level = show(WithdrawConditionDialog(home, 2) {}.setCurrentLevel(2).setLevel(5).setUrl("rules"))
        assertEquals(View.VISIBLE, level.binding!!.infoLayout.visibility)
        assertEquals("达到等级5可", level.binding!!.footerTv.text.toString())
        level.binding!!.submitBtn.performClick()
        assertEquals("rules", shadowOf(home).nextStartedActivity.getStringExtra("Url"))
    }
}
