/*
 * Robolectric tests that drive the chat-group room the way a user would. openRoom calls
 * ChatGroupJumpHelper from a HomeActivity, builds a BaseReplaceFragmentActivity from the intent
 * that was recorded, and waits for the server's page and the first rows. Every built activity goes
 * into started, so that close can destroy them newest first. Some tests first seed the server
 * through post. Others fix ChatGroup.random to a seed chosen for a known envelope or prize and put
 * back Random.Default in finally. Popups are looked up as children of the room's decor view, which
 * is also where find searches for texts and buttons.
 */
package com.garrilix.feed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.ChatGroup
import com.garrilix.common.network.waitUntil
import com.garrilix.common.utils.ClickUtils
import com.garrilix.feed.chat_group.bean.MessageLeftRedEnvelopeBean
import com.garrilix.feed.chat_group.bean.MessageRightTextBean
import com.garrilix.feed.chat_group.helper.ChatGroupJumpHelper
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupRedArrivedDialog
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupShakeHandsDialog
import com.garrilix.feed.chat_group.ui.fragment.ChatGroupFragment
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupInputDialog
import com.garrilix.feed.chat_group.ui.fragment.ChatGroupResultFragment
import com.garrilix.feed.ui.fragment.NineLotteryFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.home.activity.HomeActivity
import com.ralrolio.common_business.popup
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal
import java.time.Duration
import kotlin.random.Random

/** The chat-group room, its result page, and the nine-grid lottery and its results. */
@RunWith(RobolectricTestRunner::class)
class ChatGroupTest {
    /**
     * The nanoTime suffix gives each test its own user on the shared server, so one test's balance
     * and taken envelopes don't reach the next.
     */
    private val uid = "chat-" + System.nanoTime()
    private val started = ArrayList<ActivityController<*>>()
    /**
     * Lazy, so home is built only when a test first opens a room, after signIn has stored the uid.
     */
    private val home by lazy { Robolectric.buildActivity(HomeActivity::class.java).also { started.add(it) }.setup().get() }

    @Before
    fun signIn() {
        Backend.start()
        ClickUtils.init()
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit().putString("user_id", uid).commit()
    }

    @After
    fun close() = started.reversed().forEach { it.pause().stop().destroy() }

    private fun <T : Activity> build(type: Class<T>, intent: Intent) = Robolectric.buildActivity(type, intent).also { started.add(it) }.setup().get()

    /** Opens the group as the red-packet group home does and waits for the server's page. */
    private fun openRoom(type: Int): ChatGroupFragment {
        ChatGroupJumpHelper.jumpToChatGroup(home, type, "群$type")
        // The room is built from the exact intent the helper started, so the jump's extras reach
        // the fragment, including the group name shown in the title.
        val room = build(BaseReplaceFragmentActivity::class.java, shadowOf(home).nextStartedActivity)
        val page = room.supportFragmentManager.fragments.single() as ChatGroupFragment
        // Ready once the view model holds the server's page and the list has laid out at least one
        // row.
        waitUntil { page.mViewModel.pageLiveData.value?.data != null && page.mDatabind.recyclerView.childCount > 0 }
        return page
    }

    /**
     * The adapter's backing list, so counts include rows that are not laid out.
     */
    private fun items(page: ChatGroupFragment) = (page.mDatabind.recyclerView.adapter as MultiTypeAdapter).items

    /** Taps the first envelope in the list. */
    private fun openEnvelope(page: ChatGroupFragment) {
        // findViewHolderForAdapterPosition returns null for a position that isn't laid out, so the
        // row is scrolled to and waited for before the tap.
        val list = page.mDatabind.recyclerView
        val index = items(page).indexOfFirst { it is MessageLeftRedEnvelopeBean }
        list.scrollToPosition(index)
        waitUntil { list.findViewHolderForAdapterPosition(index) != null }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /**
     * Advances the paused main looper's clock, which runs every task posted with a delay up to
     * that time.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun decor(page: ChatGroupFragment) = page.requireActivity().window.decorView

    @Test
    fun enteringAGroupShowsTheServersMessagesAndNewOnesArriveOnTheLooper() {
        val page = openRoom(2)
        // Robolectric attaches the window on an idle that the page's answer may come before (a device attaches
        // it with the resume); the next resume starts the messages as the app's own return would.
        started.last().pause().resume()
        assertEquals(5, items(page).size)
        assertEquals("群2(300)", page.mDatabind.tvTitle.text.toString())
        assertEquals("0.00", page.mDatabind.includeMoneyBar.tvMoney.text.toString())
        // Each round moves the clock on by 500 ms until the next message lands, taking the list
        // from 5 items to 6 and then to 7.
        waitUntil { idleFor(500); items(page).size == 6 }
        waitUntil { idleFor(500); items(page).size == 7 }
        // Recreated by the system (a rotation), the room is still its group.
        val again = (started.last().recreate().get() as BaseReplaceFragmentActivity).supportFragmentManager.fragments.single() as ChatGroupFragment
        waitUntil { again.mDatabind.tvTitle.text.toString() == "群2(300)" }
    }

    @Test
    fun sendingTextAddsTheUsersMessageAndTheMembersAnswer() {
        val page = openRoom(2)
        // Closed without sending (a tap outside), the input opens again on the next tap.
        page.mDatabind.includeBottom.root.performClick()
        requireNotNull(page.requireActivity().popup<ChatGroupInputDialog>()).dismiss()
        idleFor(500)
        // Clears ClickUtils' record of the first tap, so the second tap on the same bar opens the
        // input again.
        ClickUtils.init()
        page.mDatabind.includeBottom.root.performClick()
        decor(page).findViewById<EditText>(R.id.etInput)!!.setText("大家好")
        decor(page).findViewById<View>(R.id.tvSend)!!.performClick()
        waitUntil { find(page.mDatabind.recyclerView, "收到，一起抢红包吧") != null }
        // Index 5 is the first item after the five from the server's page.
        val mine = items(page)[5] as MessageRightTextBean
        assertEquals("大家好" to "我", mine.msg to mine.name)
    }

    @Test
    fun takingAnEnvelopeShowsTheArrivedDialogWithTheServersAmountAndTheBalanceRises() {
        val page = openRoom(2)
        openEnvelope(page)
        find(decor(page), "确定")!!.performClick()
        // Requiring a positive server balance keeps the wait going until the take has credited the
        // user, not just until some text appears.
        waitUntil { find(decor(page), "+" + Backend.user(uid).balance.toPlainString()) != null && Backend.user(uid).balance.signum() > 0 }
        assertEquals(Backend.user(uid).balance.toPlainString(), page.mDatabind.includeMoneyBar.tvMoney.text.toString())
    }

    /**
     * Texts measured as drawn (native graphics, a sandbox of its own whose backend is the one the first sandbox
     * started: the balance is read from the room, not from Backend).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theArrivedPopupsBalancePillIsWideEnoughToShowTheBalance() {
        val page = openRoom(2)
        openEnvelope(page)
        find(decor(page), "确定")!!.performClick()
        waitUntil { page.requireActivity().popup<ChatGroupRedArrivedDialog>() != null }
        // The dialog is a child of the decor view, and its money text is measured with its own
        // paint under native graphics.
        val pill = (decor(page) as ViewGroup).children.filterIsInstance<ChatGroupRedArrivedDialog>().single().findViewById<TextView>(R.id.tvMoney)!!
        assertTrue(pill.text.matches(Regex("\\d+\\.\\d{2}")))
        assertTrue(pill.width >= pill.paint.measureText(pill.text.toString()))
    }

    @Test
    fun anEnvelopeAlreadyTakenIsRefused() {
        // The page call gives this user envelopes on the server. The direct take then uses up 2-1,
        // the envelope the room's first row opens.
        post(uid, "chat_group/page", "group_type=2")
        assertEquals(200, post(uid, "chat_group/take", "group_type=2&hongbao_id=2-1"))
        // Read after the direct take, so the refused tap must leave it unchanged.
        val balance = Backend.user(uid).balance
        val page = openRoom(2)
        openEnvelope(page)
        find(decor(page), "确定")!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "该红包已领取" }
        assertEquals(balance, Backend.user(uid).balance)
    }

    @Test
    fun theResultPageShowsWhoGotWhatAndReturnsTheMoneyToTheRoom() {
        val page = openRoom(4)
        val room = page.requireActivity()
        // Drains every recorded for-result start, so the next one peeked can only come from the
        // envelope tap.
        while (shadowOf(room).nextStartedActivityForResult != null) Unit
        // An ordinary envelope of 5 yuan or more.
        ChatGroup.random = Random((0..999).first { Random(it).nextInt(10, 801) >= 500 })
        try {
            openEnvelope(page)
            waitUntil { shadowOf(room).peekNextStartedActivityForResult() != null }
        } finally {
            // Restored even if the wait fails, so later tests don't draw from a fixed seed.
            ChatGroup.random = Random.Default
        }
        val forResult = shadowOf(room).nextStartedActivityForResult
        build(BaseReplaceFragmentActivity::class.java, forResult.intent)
        // Recreated by the system (a rotation), the result page still shows its result.
        val resultPage = started.last().recreate().get() as BaseReplaceFragmentActivity
        val result = resultPage.supportFragmentManager.fragments.single() as ChatGroupResultFragment
        // The user started at zero and opened one envelope, so the balance is exactly that
        // envelope's amount.
        val money = Backend.user(uid).balance.toPlainString()
        assertEquals("+${money}元", result.mDatabind.tvRedPacketAmount.text.toString())
        // Its result page shakes hands 800 ms after it shows.
        idleFor(800)
        val shake = (resultPage.window.decorView as ViewGroup).children.filterIsInstance<ChatGroupShakeHandsDialog>().single()
        shake.dismiss()
        assertEquals(4, result.mDatabind.recyclerView.adapter!!.itemCount)
        resultPage.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(resultPage).resultCode)
        // The back press ends the page with RESULT_OK and returns the amount as a string extra.
        val data = shadowOf(resultPage).resultIntent
        assertEquals(money, data.getStringExtra("chat_group_get_money"))
        // Delivers that result to the room against the recorded request intent, as the system
        // would on return.
        shadowOf(room).receiveResult(forResult.intent, Activity.RESULT_OK, data)
        waitUntil { find(decor(page), "+$money") != null }
    }

    @Test
    fun theLotteryDrawsAPrizeFromTheServerAndShowsItsResult() {
        // page followed by two next_red calls leaves envelopes 4-1 to 4-3, and taking all three
        // gives the 3/3 progress checked below.
        post(uid, "chat_group/page", "group_type=4")
        repeat(2) { post(uid, "chat_group/next_red", "group_type=4") }
        (1..3).forEach { post(uid, "chat_group/take", "group_type=4&hongbao_id=4-$it") }
        val page = openRoom(4)
        assertEquals("3/3", page.mDatabind.includeMoneyWithdrawProgress.tvProgress.text.toString())
        page.mDatabind.includeMoneyWithdrawProgress.tvLottery.performClick()
        val fm = page.requireActivity().supportFragmentManager
        // Found by tag, and ready once the grid has laid out all nine cells.
        waitUntil { (fm.findFragmentByTag("NineLotteryFragment")?.view?.findViewById<RecyclerView>(R.id.rvGrid)?.childCount ?: 0) == 9 }
        val grid = fm.findFragmentByTag("NineLotteryFragment")!!.requireView().findViewById<RecyclerView>(R.id.rvGrid)!!
        // The dialog is wide enough for each prize to fit its cell on one line.
        (0 until 9).map { grid.getChildAt(it).findViewById<TextView>(R.id.tvPrize)!! }.forEach { assertTrue(it.width >= it.paint.measureText(it.text.toString())) }
        // The first seed in 0..99 whose first index into ChatGroup.prizes lands on a "money"
        // entry. value is that entry's amount.
        val seed = (0..99).first { ChatGroup.prizes[Random(it).nextInt(ChatGroup.prizes.size)].first == "money" }
        val value = ChatGroup.prizes[Random(seed).nextInt(ChatGroup.prizes.size)].second
        val balance = Backend.user(uid).balance
        ChatGroup.random = Random(seed)
        try {
            grid.getChildAt(4).performClick()
            waitUntil { find(decor(page), "${value}元")?.isShown == true }
        } finally {
            ChatGroup.random = Random.Default
        }
        // The money prize went into the balance.
        assertEquals(balance + BigDecimal(value), Backend.user(uid).balance)
        // Once the draw has finished, the tag no longer names a NineLotteryFragment. A missing
        // fragment (null) also passes.
        assertTrue(fm.findFragmentByTag("NineLotteryFragment") !is NineLotteryFragment)
        // Drawing spends the three envelopes, so the progress goes back to 0/3.
        waitUntil { page.mDatabind.includeMoneyWithdrawProgress.tvProgress.text.toString() == "0/3" }
    }

    @Test
    fun aRoomOpenedWithoutTheLegalJumpFlagRefusesToOpen() {
        // Started directly instead of through ChatGroupJumpHelper, the intent lacks what the
        // helper adds, and building the activity throws IllegalAccessError.
        BaseReplaceFragmentActivity.startFragmentWithArgs(ChatGroupFragment(), home, bundleOf("chat_group_type" to 2))
        val intent = shadowOf(home).nextStartedActivity
        assertThrows(IllegalAccessError::class.java) { Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, intent).setup() }
    }
}
