package com.garrilix.walk.home.activity

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.common.setting.ui.fragment.ToolMineFragment
import com.garrilix.ccjx.ui.fragment.ToolHomeFragment
import com.garrilix.common.app.App
import com.garrilix.common.bean.walk.HomeViewPageEvent
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.event.RandomRedPacketEvent
import com.garrilix.feed.ui.fragment.FeedHomeFragment
import com.garrilix.switch_manage.helper.SwitchManageHelper
import com.garrilix.walk.R
import com.garrilix.walk.dialog.HomeFloatDialogFragment
import com.garrilix.walk.dialog.ShowSignGoldDialogFragment
import com.garrilix.walk.dialogk.SignInCalendar
import com.garrilix.walk.home.fragment.AnswerPicGuessIdiomFragment
import com.garrilix.walk.home.fragment.ChargeHomeFragment
import com.garrilix.walk.home.fragment.HomeMeFragment
import com.garrilix.walk.home.fragment.HomeStepFragment
import com.garrilix.walk.home.presenter.HomeRandomTxHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.HomeDialogContract

/**
 * The app's main window: its top-level pages as tabs above the tab bar. It shows the dialogs the
 * home step page asks for.
 */
class HomeActivity : AppCompatActivity(), HomeDialogContract {

    /** Each top-level page: its tab's title and how to make the page. */
    private val pages: List<Pair<Int, () -> Fragment>> = listOf(
        R.string.home_step_tab to { HomeStepFragment() },
        R.string.idiom_tab to { AnswerPicGuessIdiomFragment() },
        R.string.feed_home_tab to { FeedHomeFragment() },
        R.string.tool_home_tab to { ToolHomeFragment() },
        R.string.tool_mine_tab to { ToolMineFragment() },
        R.string.home_me_tab to { HomeMeFragment() },
        R.string.charge_tab to { ChargeHomeFragment() },
    )

    private lateinit var tabs: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        tabs = findViewById(R.id.home_tabs)!!
        pages.forEachIndexed { index, (title, _) ->
            val tab = TextView(this).apply {
                setText(title)
                gravity = Gravity.CENTER
                setTextColor(getColorStateList(R.color.home_tab_text))
                setOnClickListener { showPage(index) }
            }
            tabs.addView(tab, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        HomeEntries.addTo(this, tabs)
        if (savedInstanceState == null && pages.isNotEmpty()) showPage(0)
        // A debug build offers the server switch at the start.
        if (App.isDebug()) SwitchManageHelper.getInstance().show(this)
        EventBus.getDefault().register(this)
        HomeRandomTxHelper.initialize().registerPermissionLaunchers(this, null)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** The event's page is the index of its tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeViewPageEvent(event: HomeViewPageEvent) = showPage(event.page)

    /** The charge card's random slot: the random withdrawal of its amount. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRandomRedPacketEvent(event: RandomRedPacketEvent) = HomeRandomTxHelper.initialize().showRandomTx(this, null, event.task, null)

    fun showPage(index: Int) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.home_container, pages[index].second())
            .commit()
        for (i in 0 until tabs.childCount) tabs.getChildAt(i).isSelected = i == index
    }

    // The home step page's dialogs: a header task opens the sign-in calendar, whose gold the
    // sign-in gold dialog shows; a red envelope is the new user's red packet.
    override fun onTaskClick(task: MainHeaderTaskBean) = SignInCalendar.show(this) { onRewardGold(it, true) }

    override fun requestRedEnvelope() = HomeEntries.takeNewerRed(this)

    override fun showGold(gold: String) = onRewardGold(gold, false)

    override fun onRewardGold(gold: String, isSign: Boolean) = ShowSignGoldDialogFragment.newInstance()
        .apply { setGoldInfo(gold, 0, false, if (isSign) "首页-签到" else "首页") }.show(supportFragmentManager, "gold")

    override fun onFloatingHbClosed() {}

    override fun onToolImage() {}

    override fun onFloatingClick() = HomeFloatDialogFragment.newInstance().showDialog(supportFragmentManager)

    companion object {
        /** Non-zero while a refresh of the home page is pending. */
        @JvmField
        var pendingRefresh = 0
    }
}
