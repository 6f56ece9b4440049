/*
 * Robolectric tests of the task sheet and the wallet page, both opened from the me tab's header.
 * Each test uses a new random user, signs in through the user_info preferences, and drives clicks
 * while idling the main looper until the backend's answers show on screen. Assertions check both
 * the views and the backend's user record: gold, balance, bound pay types and verification. Every
 * activity started is kept in started, so close() can destroy it after the test.
 */
package com.garrilix.answer

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.Auth
import backend.Backend
import com.common.withdraw.dialog.WithdrawSuccessNewDialog
import com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog
import com.garrilix.answer.mvvm.ui.fragment.UserWalletFragment
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.app.App
import com.garrilix.common.network.waitUntil
import com.garrilix.common.utils.ClickUtils
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.databinding.HomeMeUserInfoLayoutBinding
import com.garrilix.walk.home.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal
import java.util.UUID

/** The task sheet and the wallet page, both from the me tab's header, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AnswerTest {
    /**
     * A random id per test, so gold, balance and bindings start fresh in the backend.
     */
    private val uid = UUID.randomUUID().toString()
    private val user get() = Backend.user(uid)
    private val started = ArrayList<ActivityController<*>>()
    private lateinit var home: HomeActivity

    @Before
    fun signIn() {
        // Sends the log output to stdout while the test runs.
        org.robolectric.shadows.ShadowLog.stream = System.out
        Backend.start()
        App.instance.getSharedPreferences("user_info", 0).edit().putString("user_id", uid).commit()
        ClickUtils.init()
    }

    @After
    fun close() = started.forEach { it.pause().stop().destroy() }

    /** Starts the app, opens the me tab and returns its header's binding once the page has loaded. */
    private fun meHeader(): HomeMeUserInfoLayoutBinding {
        // Each started controller is kept so close() can destroy it.
        home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).also { started.add(it) }.setup().get()
        val tabs = home.findViewById<ViewGroup>(com.garrilix.walk.R.id.home_tabs)!!
        tabs.children.map { it as TextView }.single { it.text == "个人中心" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = home.findViewById<RecyclerView>(com.garrilix.walk.R.id.recycler_view)!!
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // The list's first row is the header, whose data binding gives typed access to its views.
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
    }

    private fun RecyclerView.rows(): List<View> {
        // Idles first so pending updates are bound. children lists only attached rows, not the
        // adapter's full count.
        shadowOf(Looper.getMainLooper()).idle()
        return children.toList()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Opens the wallet from the me tab's header and returns its page once loaded. */
    private fun openWallet(): View {
        meHeader().withdrawTextView.performClick()
        // The header's withdraw link starts the replace-fragment activity on UserWalletFragment;
        // building it from the captured intent shows the wallet.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(UserWalletFragment::class.java.name, intent.getStringExtra("replace_fragment"))
        val wallet = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, intent).also { started.add(it) }.setup().get()
        val page = wallet.findViewById<View>(android.R.id.content)!!
        // The wallet counts as loaded once its withdraw-rule list holds 3 rules.
        waitUntil { page.findViewById<RecyclerView>(R.id.rv_withdraw_task)!!.adapter!!.itemCount == 3 }
        return page
    }

    /** The button of the wallet's withdraw rule at position. */
    private fun View.withdrawButton(position: Int) = findViewById<RecyclerView>(R.id.rv_withdraw_task)!!.let {
        shadowOf(Looper.getMainLooper()).idle()
        it.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.stv_status_btn)!!
    }

    @Test
    fun theSheetListsTheServersTasksAndClaimingOneRaisesTheGold() {
        val header = meHeader()
        header.claimTextView.performClick()
        // The task sheet is added as a child of the decor view, not as a separate dialog window.
        val sheet = (home.window.decorView as ViewGroup).children.filterIsInstance<GameTaskDialog>().single()
        val list = sheet.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { list.rows().size == 4 }
        // The newer tab lists four tasks, and only the first is ready to claim.
        assertEquals(listOf("新人见面礼", "每日签到", "答对1题", "绑定收款账号"), list.rows().map { it.text(R.id.tv_task_title) })
        assertEquals(listOf("收下", "去完成", "去完成", "去完成"), list.rows().map { it.text(R.id.stv_btn) })
        // Back on the newer tab before the growth tab's tasks come, the sheet keeps the newer ones.
        val tasks = ViewModelProvider(home)[AnswerHomeViewModel::class.java]
        sheet.findViewById<View>(R.id.grow_task)!!.performClick()
        sheet.findViewById<View>(R.id.newer_task)!!.performClick()
        // Waits until the view model holds an entry under key 2 or the rows change; row 0 must
        // then still be the first newer task.
        waitUntil { tasks.taskMap[2] != null || list.rows().size != 4 }
        assertEquals("新人见面礼", list.rows()[0].text(R.id.tv_task_title))
        sheet.findViewById<View>(R.id.grow_task)!!.performClick()
        waitUntil { list.rows().map { it.text(R.id.tv_task_title) } == listOf("答对3题", "答对6题") }
        sheet.findViewById<View>(R.id.newer_task)!!.performClick()
        waitUntil { list.rows().size == 4 }

        // Claiming the first task raises the backend's gold to 100.
        list.rows()[0].findViewById<View>(R.id.stv_btn)!!.performClick()
        waitUntil { user.gold == 100 }
        // The last claimable task taken, the sheet closes and the me page shows the server's gold.
        waitUntil { !sheet.isShow && header.root.findViewById<TextView>(com.garrilix.walk.R.id.my_coin)!!.text == "100" }
    }

    @Test
    fun claimingAnUnfinishedTaskIsRefused() {
        val vm = ViewModelProvider(meHeader().root.context as HomeActivity)[AnswerHomeViewModel::class.java]
        // newer_answer is not finished for a new user, so the claim is refused with a toast, no
        // reward result and no gold.
        vm.receiveTask("newer_answer")
        waitUntil { ShadowToast.getTextOfLatestToast() == "还没有完成" }
        assertEquals(null, vm.rewardResult.value)
        assertEquals(0, user.gold)
    }

    @Test
    fun theWalletShowsTheBalanceAndAWithdrawalThroughAllStepsLowersIt() {
        user.balance = BigDecimal("1.00")
        // The flow's phone check runs with READ_PHONE_NUMBERS granted.
        shadowOf(App.instance).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS)
        val page = openWallet()
        assertEquals("1.00", page.text(R.id.tv_money))
        // 0.30 to WeChat: bind it, the one-tap phone check, stage 1, the rewarded video, the captcha, stage 2.
        page.withdrawButton(1).performClick()
        // One click runs every step, and the page is done when its balance text reads 1.00 − 0.30
        // = 0.70.
        waitUntil { page.text(R.id.tv_money) == "0.70" }
        assertEquals(BigDecimal("0.70"), user.balance)
        // The backend then records pay type 1 as bound, the phone verified and the captcha passed,
        // and a success dialog shows +0.3.
        assertEquals(setOf(1), user.boundPayTypes)
        assertEquals(true, user.phoneVerified && uid in Auth.captchaPassed)
        val decor = page.rootView as ViewGroup
        assertEquals("+0.3", decor.children.filterIsInstance<WithdrawSuccessNewDialog>().single().text(com.common.withdraw.R.id.tvMoney))
    }

    @Test
    fun aWithdrawalAboveTheBalanceIsRefusedWithTheServersMessage() {
        user.balance = BigDecimal("1.00")
        // Every step is already satisfied, so only the balance check can stop the withdrawal.
        user.boundPayTypes.add(1)
        user.phoneVerified = true
        Auth.captchaPassed.add(uid)
        val page = openWallet()
        // The balance is lowered after the page has loaded with 1.00, so the refusal must come
        // from the server. Its message shows as a toast, and the balance stays 0.10.
        user.balance = BigDecimal("0.10")
        page.withdrawButton(1).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "余额不足" }
        assertEquals(BigDecimal("0.10"), user.balance)
    }
}
