/*
 * Runs a chat-group screen: it asks the view model for page data, turns each server message into a
 * view-specific item shown by a multi-type adapter, and drives red envelope claiming, timed random
 * messages, inserted feed messages and, for group type 3, a per-envelope countdown. Every result
 * arrives through view-model LiveData into an on* handler. The handler appends to messageItems,
 * which is also the list behind mAdapter.items, and then notifies the adapter. An adapter data
 * observer counts inserted rows and asks for a feed message every few rows. Shared flags such as
 * currentRedEnvelope, isTakingRedEnvelope, needRandomMessage and pendingFeedLoad link tap
 * handling, results and the timers. initView must parse arguments and register receivers before
 * onResume requests the first page.
 */
package com.garrilix.feed.chat_group.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.ad.msdk.helper.ADHelper
import com.garrilix.common.bean.chat_group.ChatGroupFeedMessageBean
import com.garrilix.common.bean.chat_group.ChatGroupGetNextRedBean
import com.garrilix.common.bean.chat_group.ChatGroupMessageBackBean
import com.garrilix.common.bean.chat_group.ChatGroupMessageBean
import com.garrilix.common.bean.chat_group.ChatGroupNewerRedExpireBean
import com.garrilix.common.bean.chat_group.ChatGroupPageBean
import com.garrilix.common.bean.chat_group.ChatGroupPageRefreshBean
import com.garrilix.common.bean.chat_group.ChatGroupRandomMessageBean
import com.garrilix.common.bean.chat_group.ChatGroupResultBean
import com.garrilix.common.dialog.ADTransitionDialog
import com.garrilix.common.event.RewardDetailEvent
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.network.ApiResult
import com.garrilix.common.network.GameTaskReloadable
import com.garrilix.common.network.Status
import com.garrilix.common.receiver.NetworkReceiver
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.DateUtils
import com.garrilix.common.utils.DialogUtils
import com.garrilix.feed.R
import com.garrilix.feed.chat_group.bean.MessageLeftADBean
import com.garrilix.feed.chat_group.bean.MessageLeftRedEnvelopeBean
import com.garrilix.feed.chat_group.bean.MessageLeftTextBean
import com.garrilix.feed.chat_group.bean.MessageRightTextBean
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupInputDialog
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupMoneyWithdrawTipDialog
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupRedArrivedDialog
import com.garrilix.feed.databinding.FragmentChatGroupBinding
import com.garrilix.feed.helper.WithdrawEntryHelper
import com.garrilix.feed.ui.fragment.NineLotteryFragment
import com.garrilix.feed.viewmodel.ChatGroupViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.drakeet.multitype.MultiTypeAdapter
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityUtils
import unnamed.AdPositions
import unnamed.BoostModeStore
import unnamed.ConfigManager
import unnamed.LogUtils
import unnamed.MessageLeftADViewBinder
import unnamed.MessageLeftRedEnvelopeViewBinder
import unnamed.MessageLeftTextViewBinder
import unnamed.MessageRightTextViewBinder
import unnamed.RedEnvelopeClickListener
import unnamed.StatusBarUtils
import unnamed.UserInfo
import unnamed.ViewSizeUtils
import unnamed.WordReplaceUtil
import java.math.BigDecimal

/**
 * 聊天群fragment
 */
class ChatGroupFragment : BaseDbFragment<ChatGroupViewModel, FragmentChatGroupBinding>(), GameTaskReloadable {

    // 当前被点击的红包实体
    private var currentRedEnvelope: MessageLeftRedEnvelopeBean? = null

    // 标记是否正在领取红包
    @Volatile
    private var isTakingRedEnvelope = false

    // 输入框弹窗
    private var inputPopup: BasePopupView? = null

    // 红包倒计时job
    private var countDownJob: Job? = null

    // 领取结果返回时页面不在前台，等onResume后再处理
    private var pendingResumeRed = false

    // 钱区域上边距
    private var moneyRegionTop = 0

    // 标记是否需要延迟随机消息
    private var needDelayedRandom = false

    // 当前插入的消息数量（达到一定条数后插入一条广告）
    private var currentInsertCount = 0

    // 随机消息请求job
    private var randomMessageJob: Job? = null
    /**
     * Last server value of cpad_switch_reward_run_view seen by handleBackFromResult. It lives only
     * in memory and starts at 0, so the first qualifying return in each fragment instance resets
     * the stored counter before counting. For example, with a server value of 3, that first return
     * counts as 1 whatever was saved before.
     */
    private var backFromResultNum = 0
    // 数据页面实体
    private var pageBean: ChatGroupPageBean? = null
    // 是否获取随机消息
    private var needRandomMessage = false

    // 是否从红包结果页返回
    private var backFromResult = false

    // 标记是否需要加载下一个红包
    private var pendingFeedLoad = false
    // 网络变化接收器
    private var networkReceiver: NetworkReceiver? = null
    // 结果页面返回值
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    // 是否跳过弹窗检测（发送消息后重新打开输入框）
    private var skipInputDialogCheck = false

    // 适配器
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }

    // 是否是第一次调用onResume
    private var firstResume = true

    // 聊天群 类型
    private var groupType: Int? = -1
    // 聊天群 名称
    private var groupName: String? = ""
    // 数据
    private var messageItems: MutableList<Any>? = ArrayList()

    /**
     * Used in three ways: to turn message beans into JSON and back into the view-specific class in
     * addMessageToList, to log events, and to pass the claim result to the result page as a string
     * argument.
     */
    private val gson: Gson by lazy { Gson() }

    // 页面刷新数据实体
    private var pageRefreshBean: ChatGroupPageRefreshBean? = ChatGroupPageRefreshBean()

    // 延迟开启随机消息
    private val randomMessageRunnable = Runnable { onDelayedRandomMessage() }
    // 是否可滚动列表
    @Volatile
    private var listCanScroll = true
    /**
     * Posted on the root view when a finger lifts from the list and removed on the next press. It
     * delays the return of auto-scroll by static_oper_time seconds.
     */
    private val listIdleRunnable = Runnable { listUpCountDownCanScroll() }

    // 记录广告消息的插入位置
    private var insertPosition = -1

    // 红包点击监听
    private val groupRedEnvelopeListener = object : RedEnvelopeClickListener {
        // Called by the red-envelope view binder that setupRecycler registers. It validates the
        // tap and remembers the bean as the current envelope. For groups 1 and 2 it marks a claim
        // as in progress. It then sends the claim through a transition dialog, an ad dialog, the
        // newer-envelope expiry check or a direct take, depending on the group and hb_type.
        override fun openRedEnvelope(redEnvelopeBean: MessageLeftRedEnvelopeBean) {
            // View-model and activity calls follow, so taps that arrive after the view has gone
            // are dropped.
            if (isDetachedOrDestroyed()) return
            // 判断各种状态
            if (!checkRedEnvelopeState(redEnvelopeBean)) return
            // 赋值当前红包
            currentRedEnvelope = redEnvelopeBean

            // 群类型1、2的红包，开始领取时请求一条feed消息
            if (groupType == 1 || groupType == 2) {
                // A feed message is requested only for the first tap of a claim. Repeated taps
                // while isTakingRedEnvelope is set request nothing more. The flag is cleared by
                // the claim result, the expiry result or the random-message expiry.
                if (!isTakingRedEnvelope) {
                    mViewModel.loadFeedMessage()
                }
                isTakingRedEnvelope = true
            }

            // 红包类型3、4为新人红包
            val isNew = redEnvelopeBean.hb_type == 3 || redEnvelopeBean.hb_type == 4
            LogUtils.d("ChatGroupFragment", "is_newer:$isNew  red_type:${redEnvelopeBean.hb_type}")
            // 检测倒计时
            when (groupType) {
                // In group 1, a tap on a newer envelope cancels the 10 s delayed start of random
                // messages that updateUiAfterPageLoad may have posted. hb_type 4 returns here: its
                // claim goes on in onNewerRedExpire through takeNewerRed, not through
                // onOpenRedEnvelope.
                1 -> {
                    if (isNew) {
                        // 移除延迟的随机消息
                        mDatabind.recyclerView.removeCallbacks(randomMessageRunnable)
                        // 先检查是否过期
                        if (redEnvelopeBean.hb_type == 4) {
                            checkNewerRedExpire(1)
                            return
                        }
                    }
                }

                // In group 3 the running countdown is cancelled so that its completion handler
                // does not load the next envelope while this one is being claimed. A cancelled job
                // completes with a CancellationException, so the handler sees a non-null throwable
                // and skips the load.
                3 -> {
                    // 倒计时还在进行则取消
                    val job = countDownJob
                    if (job != null && (!job.isCancelled || !job.isCompleted || job.isActive)) {
                        job.cancel()
                    }
                }
            }
            // hb_type 1 and 3 go through the transition dialog before the take. hb_type 2 shows
            // the ad dialog first only when ad_status is 1. Every other type is taken at once. The
            // number passed to onOpenRedEnvelope only appears in the log.
            when (redEnvelopeBean.hb_type) {
                1, 3 -> {
                    ADTransitionDialog.show(mActivity, callback = { onOpenRedEnvelope(4) })
                }

                // 看广告
                2 -> {
                    if (redEnvelopeBean.ad_status == 1) {
                        ADTransitionDialog.showAdDialog(
                            mActivity,
                            "观看5s广告即可到账",
                            { onOpenRedEnvelope(2) }
                        )
                    } else {
                        onOpenRedEnvelope(2)
                    }
                }
                else -> onOpenRedEnvelope(2)
            }
        }
    }

    /**
     * func：列表抬起后倒计时结束，恢复自动滚动，滚到底部
     */
    private fun listUpCountDownCanScroll() {
        LogUtils.d("ChatGroupFragment", "list_up_count_down_can_scroll")
        listCanScroll = true
        // Scrolls to the last row to catch up with messages added while auto-scroll was paused. An
        // empty list is left as it is.
        val size = mAdapter.items.size
        if (size > 0) {
            mDatabind.recyclerView.smoothScrollToPosition(size - 1)
        }
    }

    /**
     * func：更新红包状态
     *
     * @param redEnvelopeBean 红包实体
     * @param status  状态，1可领取，2已领取，3过期，4失效，5领完
     */
    private fun updateRedEnvelopeStatus(redEnvelopeBean: MessageLeftRedEnvelopeBean?, status: Int) {
        // indexOf matches by equals, so a null bean or one no longer in the list gives -1 and
        // nothing changes. Otherwise the status is written on the instance held at that index, and
        // only that row is rebound.
        val index: Int = mAdapter.items.indexOf(redEnvelopeBean)
        if (index != -1 && mAdapter.items[index] is MessageLeftRedEnvelopeBean) {
            val bean = mAdapter.items[index] as MessageLeftRedEnvelopeBean
            bean.hb_status = status
            mAdapter.notifyItemChanged(index)
        }
    }

    /**
     * func：新人红包过期检测结果
     */
    private fun onNewerRedExpire(result: ChatGroupNewerRedExpireBean?) {
        // Only is_expire == false counts as still valid. In that case a "正在领取中" popup is shown and
        // the newer envelope is taken. A true or null value marks the current envelope expired
        // (status 3), ends the claim, and restarts random messages after the usual delay. A null
        // result is ignored.
        if (isDetachedOrDestroyed()) return
        if (result != null) {
            if (result.is_expire == false) {
                activity?.let { DialogUtils.showPopup(it, "正在领取中") }
                // 领取新人红包
                mViewModel.takeNewerRed()
            } else {
                // 更新红包状态为过期
                isTakingRedEnvelope = false
                updateRedEnvelopeStatus(currentRedEnvelope, 3)
                needRandomMessage = true
                startDelayOneRandomMessage(9)
            }
        }
    }

    /**
     * 加一条随机消息
     */
    private fun onRandomMessage(result: ChatGroupRandomMessageBean?) {
        if (isDetachedOrDestroyed()) return

        val resultList = result?.list
        val resultListSize = resultList?.size ?: 0

        if (result != null && resultListSize > 0) {
            val list = result.list

            // Index of the first red-envelope message (type 1) in the batch. When the batch holds
            // one, the oldest envelope still claimable in the list is marked all taken, so that
            // only the newest envelope stays open in groups 1 and 2.
            val lastRedPosition: Int? = list?.indexOfFirst { it.type == 1 }
            if (lastRedPosition != -1) { //有红包消息
                finishTookLastRed()
            }
            // Only the first bean of the batch is appended, even when the list holds more. After
            // that, the new last row is reported as inserted and the last two rows as changed, so
            // the row before it is rebound as well. For example, size 10 gives an insert at 9 and
            // a change for rows 8 to 9.
            val bean = result.list?.get(0)
            messageItems = addMessageToList(bean, messageItems!!)
            mAdapter.items = messageItems!!
            val size = messageItems?.size ?: 0
            if (size > 1) {
                mAdapter.notifyItemInserted(size - 1)
                mAdapter.notifyItemRangeChanged(size - 2, 2)
                // listCanScroll is false from a finger press until listIdleRunnable runs, so new
                // rows do not pull the list away from the user.
                if (listCanScroll) {
                    mDatabind.recyclerView.smoothScrollToPosition(size - 1)
                }
            }
            // In group 3, a new envelope starts its countdown. goCountDownForSpellSpeedGroup
            // ignores the call if a countdown is already running.
            if (groupType == 3 && lastRedPosition != -1) {
                goCountDownForSpellSpeedGroup()
            }
            // Each result, empty or not, schedules the next random message, so the chain keeps
            // going while startDelayOneRandomMessage's conditions hold. The argument is only a log
            // marker.
            startDelayOneRandomMessage(4)
        } else {
            startDelayOneRandomMessage(3)
        }
    }

    /**
     * func：判断红包状态
     */
    private fun checkRedEnvelopeState(envelopeBean: MessageLeftRedEnvelopeBean?): Boolean {
        // The status tip applies only when the tapped envelope has the same hongbao_id as the last
        // one tapped. A status of 1 or any unknown status gives an empty tip and lets the checks
        // go on.
        var stateTip = ""
        // 上一个点击的红包是不是当前的红包
        if (envelopeBean?.hongbao_id == currentRedEnvelope?.hongbao_id) {
            stateTip = when (currentRedEnvelope?.hb_status) {
                2 -> "该红包已领取！"
                3 -> "该红包已过期！"
                4 -> "该红包已失效！"
                5 -> "该红包已领完！"
                else -> ""
            }

            if (!TextUtils.isEmpty(stateTip)) {
                ToastUtils.show(stateTip)
                return false
            }
        }
        // This reads currentRedEnvelope before it is reassigned, so the newer-envelope check tests
        // the previously tapped envelope, not the one just tapped.
        when (currentRedEnvelope?.hb_type) {
            // 新人红包
            3, 4 -> {
                // 是否检测中
                if (mViewModel.isDetecting()) {
                    ToastUtils.show("该红包检测中，请勿重复操作！")
                    return false
                }
            }
        }

        // Any take or request still running in the view model blocks a new claim, whichever
        // envelope it belongs to.
        if (mViewModel.isTaking() || mViewModel.isRequesting()) {
            ToastUtils.show("该红包领取中，请勿重复领取！")
            return false
        }
        return true
    }

    /**
     * func：将第一个可领取的红包设置为已领完状态
     */
    private fun finishTookLastRed() {
        // Only groups 1 and 2 are affected. The scan runs from the top and changes only the first
        // item with status 1 to 5 (all taken). For example, with items [text, red status 2, red
        // status 1, red status 1], only index 2 becomes 5.
        if (groupType == 1 || groupType == 2) {
            LogUtils.d("ChatGroupFragment", "finish_took_last_red start")
            for (index in 0 until mAdapter.items.size) {

                if (mAdapter.items[index] is MessageLeftRedEnvelopeBean && (mAdapter.items[index] as MessageLeftRedEnvelopeBean).hb_status == 1) {
                    LogUtils.d("ChatGroupFragment", "finish_took_last_red position=$index")
                    updateRedEnvelopeStatus(
                        mAdapter.items[index] as MessageLeftRedEnvelopeBean,
                        5
                    )
                    break
                }
            }
        }
    }

    /**
     * The result comes back through getNextRedLiveData into onGetNextRed.
     */
    private fun requestNextRedStatus() {
        mViewModel.requestNextRed()
    }

    /**
     * func 加载下一条消息
     */
    @Synchronized
    private fun loadPendingFeed() {
        // Runs only while a load is pending and the fragment is visible. The flag is cleared
        // before the request, so several triggers (countdown end, network change, dialog close)
        // produce one request. While hidden, the flag stays set for a later trigger.
        if (pendingFeedLoad && !isDetachedOrDestroyed() && isVisible) {
            if (ActivityUtils.isActivityValid(mActivity!!)) {
                pendingFeedLoad = false
                mViewModel.requestNextRed()
            }
        }
    }

    /**
     * func:将消息加入集合
     * @param chatGroupBean 消息原始数据
     * @param messages 源数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun addMessageToList(
        chatGroupBean: ChatGroupMessageBean?,
        messages: MutableList<Any>
    ): MutableList<Any>? {
        // A null bean makes the method return null instead of the list it was given.
        if (chatGroupBean == null) return null
        // Red envelopes always enter the list as claimable (status 1), whatever status the server
        // sent. group_type is copied onto every bean before conversion.
        if (chatGroupBean.type == 1)
            chatGroupBean.hb_status = 1
        chatGroupBean.group_type = groupType

        // The conversion is a JSON round trip: the generic bean is serialized and then parsed into
        // the class chosen by type, so fields with matching names carry over. Types outside 1 to 4
        // are parsed as plain Object and still added.
        val originJson = gson.toJson(chatGroupBean)
        val cls: Class<*> = when (chatGroupBean.type) {
            1 -> {
                MessageLeftRedEnvelopeBean::class.java // 左边显示的红包
            }

            2 -> {
                MessageLeftTextBean::class.java // 左边显示的文字
            }

            3 -> {
                MessageRightTextBean::class.java // 右边显示的文字
            }

            4 -> {
                MessageLeftADBean::class.java // 广告消息
            }

            else -> {
                Any::class.java
            }
        }
        // 解析失败的消息直接忽略
        try {
            // A parse failure is swallowed. The list comes back unchanged and no row is added.
            val itemBean: Any = gson.fromJson(originJson, cls)
            messages.add(itemBean)
        } catch (th: Throwable) {
        }
        return messages
    }

    /**
     * func 新人红包过期检测
     * @param callPosition 调用位置（仅用于日志）
     */
    private fun checkNewerRedExpire(callPosition: Int) {
        // The "检测中" popup covers the check. The result arrives through newerRedExpireLiveData into
        // onNewerRedExpire. callPosition only appears in the log.
        LogUtils.d("ChatGroupFragment", "check_newer_red_expire:call_position=$callPosition")
        mActivity?.let { DialogUtils.showPopup(it, "检测中") }
        mViewModel.checkNewerRed()
    }

    private fun onResultActivity(result: ActivityResult) {
        // Only RESULT_OK is handled. A missing amount becomes "0.00". toPlainString keeps the
        // amount out of exponent form, so "1E+1" becomes "10".
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val getMoney = BigDecimal(intent?.getStringExtra("chat_group_get_money") ?: "0.00").toPlainString()
            // backFromResult is consumed once here. Only a return that it marks shows the arrived
            // dialog with the group's follow-up (a random message or the next envelope). Any other
            // return just shows the amount.
            if (backFromResult) {
                backFromResult = false
                showRedArrivedDialog(getMoney, mNeedSendNewMsg = true, backFromResultPage = true)
            } else {
                showRedArrivedDialog(getMoney, backFromResultPage = true)
            }
        }
    }

    /**
     * func 获取下一个红包，返回的结果
     */
    private fun onGetNextRed(result: ChatGroupGetNextRedBean?) {
        // When the server says no envelopes remain, a toast is shown and nothing is added.
        if (isDetachedOrDestroyed()) return
        // 红包已发完
        if (result?.finish == true) {
            ToastUtils.show(WordReplaceUtil.replaceWords(getString(R.string.chat_group_tip_red_run_out)))
            return
        }
        val resultList = result?.list
        val resultListSize = resultList?.size ?: 0

        if (result != null && resultListSize > 0) {
            val bean = result.list?.get(0)
            messageItems = addMessageToList(bean, messageItems!!)
            mAdapter.items = messageItems!!
            val size = messageItems?.size ?: 0
            if (size > 1) {
                mAdapter.notifyItemInserted(size - 1)
                mAdapter.notifyItemRangeChanged(size - 2, 2)
                if (listCanScroll) {
                    mDatabind.recyclerView.smoothScrollToPosition(size - 1)
                }
            }
            val index: Int? = result.list?.indexOfFirst { it.type == 1 }
            if (groupType == 3 && index != -1) {
                goCountDownForSpellSpeedGroup()
            }
        } else {
            // An empty answer leaves pendingFeedLoad set, so loadPendingFeed retries on the next
            // countdown end, network change or dialog close.
            pendingFeedLoad = true
        }
    }

    /**
     * func：发消息后返回的消息
     */
    private fun onMessageBack(result: ChatGroupMessageBackBean?) {
        // Adds every message in the server reply, not just the first, then rebinds the whole list
        // and jumps to the end without animation, whatever the value of listCanScroll.
        // notifyDataSetChanged does not call onItemRangeInserted, so these rows do not count
        // toward the ad-insert counter.
        if (isDetachedOrDestroyed()) return
        result ?: return

        val msgList = result.list // 获取消息集合原始数据
        val redIndex: Int? = result.list?.indexOfFirst { it.type == 1 }
        if (redIndex != -1) {//有红包消息
            finishTookLastRed()
        }
        if (!msgList.isNullOrEmpty()) {
            for (i in msgList.indices) {
                // 添加到List
                val bean = msgList[i]
                messageItems = addMessageToList(bean, messageItems!!)
            }
        }

        mAdapter.items = messageItems!!
        // 更新Ui
        mAdapter.notifyDataSetChanged()
        // 将Recyclerview定位到最后一行
        mDatabind.recyclerView.scrollToPosition((messageItems?.size ?: 0) - 1)

        if (groupType == 3 && redIndex != -1) {
            goCountDownForSpellSpeedGroup()
        }
    }

    /**
     * func 红包倒计时，倒计时结束后，加载下一个红包
     */
    private fun goCountDownForSpellSpeedGroup() {
        // Starts a countdown only when none exists or the last one has finished. The countdown
        // runs for the expire seconds of the first claimable envelope in the list, and its normal
        // completion requests the next envelope. With no claimable envelope, or expire at 0 or
        // below, no job is started.
        LogUtils.d(
            "ChatGroupFragment",
            "spell_speed_group_count_down_job:${countDownJob?.isCompleted}  ${countDownJob?.isCancelled} ${countDownJob?.isActive}"
        )
        // A cancelled job also reports isCompleted once it has finished, so a countdown cancelled
        // by a tap can be replaced by the next call.
        if (countDownJob == null || countDownJob!!.isCompleted) {
            // 找出集合中第一个可领取的红包
            var redInfo: MessageLeftRedEnvelopeBean? = null
            for (index in 0 until mAdapter.items.size) {
                if (mAdapter.items[index] is MessageLeftRedEnvelopeBean && (mAdapter.items[index] as MessageLeftRedEnvelopeBean).hb_status == 1) {
                    redInfo = mAdapter.items[index] as MessageLeftRedEnvelopeBean
                    break
                }
            }
            var countDown = redInfo?.expire ?: 0
            LogUtils.d("ChatGroupFragment", "spell_speed_group_count_down:$countDown")
            if (redInfo != null && countDown > 0) {
                // Runs on the main thread in lifecycleScope, one delay per second. For example, an
                // expire of 30 takes about 30 s. Time spent while the coroutine is cancelled is
                // not counted.
                countDownJob = lifecycleScope.launch(Dispatchers.Main) {
                    while (countDown > 0) {
                        delay(1000L)
                        countDown--
                    }
                }
                countDownJob?.invokeOnCompletion { throwable ->
                    LogUtils.d(
                        "ChatGroupFragment",
                        "start_next_red:${throwable?.localizedMessage}  ${throwable?.message}"
                    )
                    // Only a countdown that ran to the end loads the next envelope. A cancellation
                    // from a tap or from onDestroyView passes a CancellationException and is
                    // skipped.
                    if (throwable == null) {
                        pendingFeedLoad = true
                        loadPendingFeed()
                    }
                }
            }
        }
    }

    /**
     * A pull-to-refresh requests page data with type 2. A tap on the bottom input bar opens the
     * input popup.
     */
    private fun initListeners() {
        // 页面刷新监听
        mDatabind.refreshLayout.setOnRefreshListener { onRefreshPull() }
        // 输入框
        mDatabind.includeBottom.root.setOnClickListener { view -> onMoneyClick(view) }
    }

    /**
     * func 页面刷新回调
     * @param result 页面结果bean
     */
    private fun onPageRefresh(result: ChatGroupPageRefreshBean?) {
        // Keeps the latest money and withdraw figures and redraws the money bar and progress area
        // from them.
        if (isDetachedOrDestroyed()) return
        result ?: return
        pageRefreshBean = result
        refreshMoneyWithdraw()
    }

    /**
     * Description： 监听列表
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchListener() {
        // onListTouch always returns false, so the RecyclerView still gets the events and scrolls
        // as usual.
        mDatabind.recyclerView.setOnTouchListener { v, event ->
            onListTouch(
                v,
                event
            )
        }
    }

    @Synchronized
    private fun isRedTypeMatched(types: IntArray): Boolean {
        // Returns true when any red-envelope item in the list has an hb_type in types. The scan
        // does not stop at the first match. For example, types [3, 4] with one envelope of hb_type
        // 4 gives true.
        var containRed = false
        for (index in 0 until mAdapter.items.size) {
            var redInfo: MessageLeftRedEnvelopeBean? = null
            if (mAdapter.items[index] is MessageLeftRedEnvelopeBean) {
                redInfo = mAdapter.items[index] as MessageLeftRedEnvelopeBean
            }
            if (redInfo != null) {
                types.forEach { type ->
                    // 判断当前红包类型是否满足
                    if (redInfo.hb_type == type) containRed = true
                }
            }
        }
        return containRed
    }

    /**
     * func 处理获取红包结果
     */
    private fun processRedResult(result: ChatGroupResultBean?) {
        // hb_type 2 envelopes show the arrived dialog at once and ask for a follow-up only in
        // group 3. Every other type opens the result page. In group 3, backFromResult is set first
        // so that the return runs the follow-up.
        result ?: return
        if (currentRedEnvelope?.hb_type == 2) {
            // 直接显示到账弹窗
            val goldStr: String = BigDecimal(result.hongbao_money ?: "0.00").toPlainString()
            showRedArrivedDialog(
                goldStr,
                groupType == 3
            )
        } else {
            // 其它红包，携带数据进入结果页
            if (groupType == 3) {
                backFromResult = true
            }
            startResultFragment(result)
        }
    }

    /**
     * func 获取一条feed流消息
     */
    private fun requestOneFeedMessage() {
        // A feed message is requested only when no random message is loading, page data exists and
        // the fragment is visible. The activity and visibility are checked again just before the
        // call. The answer goes to onFeedMessage.
        if (mActivity == null) return
        LogUtils.d(
            "ChatGroupFragment",
            "request_one_feed_message:${mViewModel.isRandomLoading()} ${mViewModel.pageLiveData.value?.data != null}   $isVisible  ${ActivityUtils.isActivityValid(mActivity!!)}"
        )
        if (!isDetachedOrDestroyed() && !mViewModel.isRandomLoading() && mViewModel.pageLiveData.value?.data != null && isVisible) {
            if (ActivityUtils.isActivityValid(mActivity!!) && isVisible && !isDetachedOrDestroyed()) {
                mViewModel.loadFeedMessage()
            }
        }
    }

    /**
     * func 刷新提现信息
     */
    @SuppressLint("SetTextI18n")
    private fun refreshMoneyWithdraw() {
        // 设置金币
        mViewModel.moneyText.value = (pageRefreshBean?.user_money).toString()
        // The nested small tags shrink the currency unit two steps below the amount.
        mDatabind.includeMoneyBar.tvMoney.text =
            Html.fromHtml(mViewModel.moneyText.value + "<small><small>" + WordReplaceUtil.getMappedString(R.string.yuan) + "</small></small>")
        // 设置文字
        mDatabind.includeMoneyBar.tvWithdraw.text =
            WordReplaceUtil.getMappedString(R.string.tixian)
        // When has_de_tx is 1, the progress area is hidden and the method returns before any
        // progress is set.
        if (pageRefreshBean?.ew_tx_task?.has_de_tx == 1) {
            // 为1时隐藏进度区域
            mDatabind.includeMoneyWithdrawProgress.root.gone()
            return
        }
        val videoTotalNum = pageRefreshBean?.ew_tx_task?.video_num ?: 0
        val videoNum = pageRefreshBean?.ew_tx_task?.user_video_num ?: 0

        // 总数量不为0,显示进度区域
        if (videoTotalNum > 0) {
            val includeMoneyWithdrawBinding = mDatabind.includeMoneyWithdrawProgress
            if (includeMoneyWithdrawBinding.root.visibility != View.VISIBLE) {
                includeMoneyWithdrawBinding.root.visible()
            }
            // max is set before progress, and ProgressBar clamps progress to max, so the label
            // shows the clamped value. For example, 7 watched of 5 reads "5/5".
            includeMoneyWithdrawBinding.progressBar.max = videoTotalNum
            includeMoneyWithdrawBinding.progressBar.progress = videoNum
            includeMoneyWithdrawBinding.tvProgress.text =
                "${includeMoneyWithdrawBinding.progressBar.progress}" + "/" + "${includeMoneyWithdrawBinding.progressBar.max}"
        } else {
            mDatabind.includeMoneyWithdrawProgress.root.gone()
        }
    }

    /**
     * func 处理feed消息
     */
    private fun onFeedMessage(result: ChatGroupFeedMessageBean?) {
        if (isDetachedOrDestroyed()) return
        if (result == null || (result.list?.size ?: 0) <= 0) return
        val bean = result.list?.get(0)
        messageItems = addMessageToList(bean, messageItems!!)
        mAdapter.items = messageItems!!
        val size = messageItems?.size ?: 0
        if (size > 1) {
            // The insert is reported at insertPosition, which the data observer records, or at the
            // end when none is recorded. The rows from one before that position to the end are
            // then reported changed. For example, size 12 and insertPosition 8 give an insert at 8
            // and a change of 5 rows starting at 7. insertPosition is assigned only in the
            // observer and keeps its last value.
            val targetPosition = if (insertPosition == -1) size - 1 else insertPosition
            if (targetPosition < mAdapter.items.size) {
                mAdapter.notifyItemInserted(targetPosition)
                mAdapter.notifyItemRangeChanged(targetPosition - 1, size - targetPosition + 1)
            }
            if (listCanScroll) {
                mDatabind.recyclerView.smoothScrollToPosition(size - 1)
            }
        }
    }

    /**
     * func 页面数据获取成功后，更新UI
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun updateUiAfterPageLoad() {
        // Pull-to-refresh, disabled in initView, is enabled once the first page arrives. The title
        // gains the member count.
        mDatabind.refreshLayout.run {
            // 启用下拉刷新
            setEnabledRefresh(true)
            // 关闭刷新状态
            setRefreshing(false)
        }
        mDatabind.tvTitle.text = groupName + "(" + pageBean?.people_num + ")"
        // 设置初始数据(后续刷新数据页面再单独请求)
        pageRefreshBean?.run {
            this.user_money = pageBean?.user_money
            this.ew_tx_task?.run {
                sy_dk_num = pageBean?.sy_dk_num
                user_video_num = pageBean?.user_video_num
                video_num = pageBean?.video_num
                has_de_tx = pageBean?.has_de_tx
            }
            this.hb_tx_task = pageBean?.hb_tx_task
        }
        // 刷新钱和提现区域
        refreshMoneyWithdraw()
        // 加载更多后需定位的位置
        var lastPosition = 0
        // Action 1 (enter) rebuilds the list from scratch. Action 2 (pull) first marks the last
        // claimable envelope finished when the batch has one. It then builds the extra rows
        // separately and inserts them at the front when pullMoreAddPosition is 1, otherwise at the
        // end.
        when (pageBean?.pageActionType) {
            // 进入页面：重置列表
            1 -> {
                messageItems?.clear()
                val list = pageBean?.list
                if (!list.isNullOrEmpty()) {
                    for (i in list.indices) {
                        messageItems = addMessageToList(list[i], messageItems!!)
                    }
                }
            }
            // 下拉加载更多
            2 -> {
                val redIndex: Int? = pageBean?.list?.indexOfFirst { it.type == 1 }
                if (redIndex != -1) {
                    finishTookLastRed()
                }
                var moreItems: MutableList<Any>? = ArrayList()
                val list = pageBean?.list
                if (!list.isNullOrEmpty()) {
                    for (i in list.indices) {
                        moreItems = addMessageToList(list[i], moreItems!!)
                    }
                    val moreSize = moreItems?.size ?: 0
                    if (moreSize > 0) {
                        // lastPosition points at the last of the added rows. After a prepend of 5
                        // rows, the list is kept at index 4, next to where the user was.
                        lastPosition = moreSize - 1
                        messageItems?.addAll(
                            if (pageBean?.pullMoreAddPosition == 1) 0 else mAdapter.items.size,
                            moreItems!!
                        )
                    }
                }
            }
        }
        // The whole list is swapped and rebound, so these rows do not raise the ad-insert counter.
        mAdapter.items = messageItems!!
        // 更新Ui
        mAdapter.notifyDataSetChanged()
        when (pageBean?.pageActionType) {
            1 -> {
                if (pageBean?.finish == true) {
                    ToastUtils.show(WordReplaceUtil.replaceWords(getString(R.string.chat_group_tip_red_run_out)))
                }
                // 将Recyclerview定位到最后一行
                mDatabind.recyclerView.smoothScrollToPosition((messageItems?.size ?: 0) - 1)
                // Group 1 does not enable random messages in initView. If the list holds a newer
                // envelope (hb_type 3 or 4), they start only after 10 s, which gives time to claim
                // it. Otherwise they start now. needDelayedRandom is set and cleared within this
                // block.
                if (groupType == 1) {
                    // 有新人红包时延迟开启随机消息
                    if (isRedTypeMatched(intArrayOf(3, 4))) {
                        needDelayedRandom = true
                    } else {
                        needRandomMessage = true
                        startDelayOneRandomMessage(5)
                    }
                    if (needDelayedRandom) {
                        needDelayedRandom = false
                        mDatabind.recyclerView.postDelayed(randomMessageRunnable, 10000L)
                    }
                } else {
                    // Other groups already set needRandomMessage in initView, so random messages
                    // start at once.
                    startDelayOneRandomMessage(6)
                }
            }
            2 -> mDatabind.recyclerView.scrollToPosition(lastPosition)
        }
        val index: Int? = pageBean?.list?.indexOfFirst { it.type == 1 }
        if (groupType == 3 && index != -1) {
            goCountDownForSpellSpeedGroup()
        }
        LogUtils.d("ChatGroupFragment", "first_cpq:${pageBean?.cpad_switch_mrscjrhbqym} ${DateUtils.isTodayFlag(61)}  ${BoostModeStore.getString("KEY_ENTER_CHAT_GROUP", "")}")

        // 后台开关为1时，进入群聊弹出广告（每天一次）
        if (pageBean?.cpad_switch_mrscjrhbqym == 1 && (!DateUtils.isTodayFlag(61) || TextUtils.isEmpty(BoostModeStore.getString("KEY_ENTER_CHAT_GROUP", "")))) {
            ADHelper.showAd(mActivity, 10014)
            BoostModeStore.putString("KEY_ENTER_CHAT_GROUP", DateUtils.currentDate())
        }
    }

    /**
     * Run by randomMessageRunnable 10 s after a group 1 page load that contains a newer envelope.
     * It turns random messages on and schedules the first one.
     */
    private fun onDelayedRandomMessage() {
        needRandomMessage = true
        // 加一条随机消息
        startDelayOneRandomMessage(1)
    }

    /**
     * func: 显示红包到账弹窗
     */
    private fun showRedArrivedDialog(
        getMoney: String,
        mNeedSendNewMsg: Boolean? = false,
        backFromResultPage: Boolean? = false
    ) {
        // 记录钱区域在窗口中的纵坐标
        if (moneyRegionTop <= 0) {
            val position = IntArray(2)
            mDatabind.includeMoneyBar.root.getLocationInWindow(position)
            this.moneyRegionTop = position[1]
            BoostModeStore.putInt(
                "KEY_CHAT_GROUP_MONEY_REGION_TOP",
                moneyRegionTop
            )
            LogUtils.d(
                "ChatGroupFragment",
                "money_region_x:" + position[0] + ",y:" + position[1]
            )
        }
        val money = pageRefreshBean?.user_money ?: "0.00"
        // The first callback requests the next envelope and runs the ad checks. When asked, it
        // also adds the group's follow-up: a delayed random message for group 1, or the pending
        // next-envelope load for group 3. The second callback opens withdrawal through the bound
        // Controller.
        ChatGroupRedArrivedDialog.show(
            mActivity, money, getMoney, moneyRegionTop, {
                // 领取下一个红包
                requestNextRedStatus()
                // hb_type 2 is the envelope type that may trigger the counted small-envelope ad.
                if (currentRedEnvelope?.hb_type == 2) {
                    checkSmallRedPacketAdStatus()
                }
                if (backFromResultPage == true) { //结果页面返回才处理
                    handleBackFromResult()
                }
                if (mNeedSendNewMsg == true) {
                    when (groupType) {
                        1 -> {
                            // 加一条延时的随机消息
                            needRandomMessage = true
                            startDelayOneRandomMessage(7)
                        }
                        3 -> {
                            pendingFeedLoad = true
                            loadPendingFeed()
                        }
                    }
                }
            }, {
                mDatabind.click?.withdraw()
            })
    }

    /**
     * func 处理结果页面返回
     */
    private fun handleBackFromResult() {
        // Counts returns from the result page in BoostModeStore and shows an ad when the count
        // reaches the server value, then saves 0. For example, with 3 the first two returns save 1
        // and 2, and the third shows the ad. A value of 0 or none skips all counting.
        val num = pageBean?.cpad_switch_reward_run_view ?: 0
        // 如果服务器设置大于 0 则开启广告控制
        if (num > 0) {
            var backFromResultCount = BoostModeStore.getInt("KEY_CHAT_GROUP_BACK_FROM_RESULT_COUNT", 0)
            // 服务器设置的次数变化，则重置次数
            if (backFromResultNum != num) {
                backFromResultNum = num
                backFromResultCount = 0
            }
            backFromResultCount++
            LogUtils.d("ChatGroupFragment", "back_from_count=$backFromResultCount  curBackFromResultNum=$num")
            // 达到触发条件则弹广告并将次数置 0
            var savedCount = 0
            if (backFromResultCount >= num) {
                ADHelper.showAd(mActivity, 10015)
            } else {
                savedCount = backFromResultCount
            }
            BoostModeStore.putInt("KEY_CHAT_GROUP_BACK_FROM_RESULT_COUNT", savedCount)
        }
    }

    /**
     * func 结果页面返回值
     */
    private fun registerResultLauncher() {
        // The launcher is passed to BaseReplaceFragmentActivity.start, so the result page's result
        // comes back to onResultActivity.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onResultActivity(result)
        }
    }

    /**
     * func:输入栏点击
     */
    private fun onMoneyClick(view: View) {
        // 未获取数据前，不允许点击输入
        if (mViewModel.pageLiveData.value?.data == null) {
            ToastUtils.show("请耐心等待页面数据加载完成！")
            return
        }
        // 弹出输入框
        showInputDialog()
    }

    /**
     * Description：设置状态栏
     */
    private fun setupStatusBar() {
        // The status bar is made transparent, and the placeholder view is sized to its height so
        // the content starts below it.
        StatusBarUtils.setTransparentStatusBar(activity)
        ViewSizeUtils.setHeight(mDatabind.flStatusBar, StatusBarUtils.getStatusBarHeight(activity))
    }

    /**
     * func：新人红包领取结果
     */
    private fun onRedResultBack(result: ChatGroupResultBean?) {
        // Newer-envelope claim result. The envelope is marked claimed (2), and backFromResult and
        // is_newer_red are set before the result page opens. Unlike onResultRedEnvelope, this does
        // not wait for the fragment to be resumed.
        if (isDetachedOrDestroyed()) return
        result ?: return
        isTakingRedEnvelope = false
        // 设置红包状态
        currentRedEnvelope?.hb_status = 2
        updateRedEnvelopeStatus(
            this.currentRedEnvelope,
            2
        )
        // 跳转到结果页面
        backFromResult = true
        result.is_newer_red = true
        startResultFragment(result)
    }

    /**
     * func：领取红包
     */
    private fun onOpenRedEnvelope(callPosition: Int) {
        // callPosition only appears in the log. The take uses the current envelope's id, or an
        // empty id when there is none, and the group type as text, which is "null" when groupType
        // is null.
        LogUtils.d("ChatGroupFragment", "get_one_random_msg222:$callPosition  ${currentRedEnvelope?.hongbao_id}")

        mActivity?.let { DialogUtils.showPopup(it, "正在领取中") }
        val roedId = currentRedEnvelope?.hongbao_id ?: ""
        mViewModel.takeRedEnvelope(roedId, groupType.toString())
    }

    /**
     * func 随机消息过期
     * @param result 是否过期
     */
    private fun onRandomMessageExpire(result: Boolean?) {
        // Only a true value counts. In groups 1 and 2, the oldest claimable envelope is marked all
        // taken and the claim in progress ends, so new taps are accepted again.
        if (isDetachedOrDestroyed()) return
        if (result != true) return
        LogUtils.d("ChatGroupFragment", "get_one_random_msg333:expire")
        when (groupType) {
            1, 2 -> {
                // 处理上一个红包过期
                finishTookLastRed()
                isTakingRedEnvelope = false
            }
        }
    }

    /**
     * Description： 列表按下时停止自动滚动，抬起后延迟恢复
     * @param v 当前控件
     * @param event 事件类型
     */
    private fun onListTouch(v: View, event: MotionEvent): Boolean {
        // A press stops auto-scroll and cancels any pending resume. A lift or cancel resumes it
        // after static_oper_time seconds, for example 3 gives 3000 ms. A missing value posts the
        // resume with no delay.
        when (event.action) {
            // 按下
            MotionEvent.ACTION_DOWN -> {
                LogUtils.d("ChatGroupFragment", "list_down_can_not_scroll")
                mDatabind.root.removeCallbacks(listIdleRunnable) // 移除定时器
                listCanScroll = false
            }
            // 抬起或取消
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                LogUtils.d("ChatGroupFragment", "list_up_can_not_scroll")
                mDatabind.root.postDelayed(
                    listIdleRunnable,
                    (pageBean?.static_oper_time ?: 0) * 1000L
                )
            }
        }
        return false
    }

    /**
     * func 延迟加载一条随机消息
     */
    @Synchronized
    private fun startDelayOneRandomMessage(callPosition: Int) {
        // Schedules at most one pending random-message request. It needs page data, visibility,
        // needRandomMessage, and no random request already running. In that last case the next
        // schedule comes from onRandomMessage.
        if (mActivity == null) return
        LogUtils.d("ChatGroupFragment", "start_one_random_message_call_position:$callPosition")
        LogUtils.d(
            "ChatGroupFragment",
            "start_one_random_message:${mViewModel.isRandomRunning()} ${mViewModel.pageLiveData.value?.data != null}   " +
                    "isVisible=$isVisible  isResumed=$isResumed isHidden=$isHidden${ActivityUtils.isActivityValid(mActivity!!)}  $needRandomMessage"
        )
        if (!isDetachedOrDestroyed() && !mViewModel.isRandomRunning() && mViewModel.pageLiveData.value?.data != null && isVisible) {
            if (ActivityUtils.isActivityValid(mActivity!!) && needRandomMessage) {
                // 取消上一次的定时任务
                val job = randomMessageJob
                // The earlier pending delay is cancelled, so repeated triggers (resume, network
                // change, results) restart the wait instead of stacking requests.
                if (job != null && (!job.isCancelled || !job.isCompleted || job.isActive)) {
                    job.cancel()
                }
                randomMessageJob = lifecycleScope.launch {
                    // 延迟后请求随机消息，默认5s
                    delay((pageBean?.ad_msg_rate ?: 5) * 1000L)
                    if (isVisible && !isDetachedOrDestroyed()) {
                        // The last argument is "2" while a claim is in progress or in group 3,
                        // otherwise "0". For example, group 1 with no claim sends "0".
                        mViewModel.requestOneRandomMessage(groupType.toString(), if (!isTakingRedEnvelope) if (groupType == 3) "2" else "0" else "2")
                    }
                }
            }
        }
    }

    /**
     * func 页面数据回调
     */
    private fun onPageBean(result: ApiResult<ChatGroupPageBean>?) {
        // The binding gets every result, including failures, before the detach check. pageBean is
        // replaced even on failure, but the list is rebuilt only on SUCCESS.
        mDatabind.setResult(result)
        if (isDetachedOrDestroyed()) return
        result ?: return
        pageBean = result.data
        if (result.status == Status.SUCCESS) {
            updateUiAfterPageLoad()
        }
    }

    /**
     * func 注册网络监听器
     */
    private fun registerNetworkReceiver() {
        // CONNECTIVITY_CHANGE is registered at runtime on the host activity and unregistered in
        // onDestroyView.
        networkReceiver = NetworkReceiver()
        networkReceiver?.setOnChangeListener { onNetworkChange() }

        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        mActivity?.registerReceiver(networkReceiver, intentFilter)
    }

    /**
     * func 网络变化回调
     */
    private fun onNetworkChange() {
        // Bursts of network broadcasts within 800 ms under the "networkChange" key are handled
        // once.
        if (!ClickUtils.isClickAllowed("networkChange", 800)) {
            return
        }
        // 增加一条随机消息
        startDelayOneRandomMessage(8)
        // Group 3 also retries a next-envelope load left pending while the fragment was hidden or
        // the answer was empty.
        if (groupType == 3) {
            loadPendingFeed()
        }
    }

    /**
     * func：设置列表
     */
    private fun setupRecycler() {
        // 注册模板
        mAdapter.register(MessageLeftTextBean::class.java, MessageLeftTextViewBinder()) // 左边显示的文字
        // Every class that addMessageToList can produce for types 1 to 4 has a binder here. The
        // envelope binder receives the click listener.
        mAdapter.register(MessageRightTextBean::class.java, MessageRightTextViewBinder()) // 右边显示的文字
        mAdapter.register(
            MessageLeftRedEnvelopeBean::class.java, MessageLeftRedEnvelopeViewBinder(groupRedEnvelopeListener)
        ) // 左边显示的红包
        mAdapter.register(MessageLeftADBean::class.java, MessageLeftADViewBinder()) // 广告

        // Counts inserted rows that are not ads. When the count reaches appear_ad_msg_num (3 by
        // default), it records the slot just after the insert, requests a feed message and resets.
        // For example, a third single insert at position 20 sets insertPosition to 21. The count
        // resets even when the request is refused.
        mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                LogUtils.d(
                    "ChatGroupFragment",
                    "has_data_insert:itemCount=$positionStart  itemCount=$itemCount currentInsertMsgCount=$currentInsertCount appear_ad_msg_num=${pageBean?.appear_ad_msg_num}"
                )
                // 当前插入的不是广告消息
                if (mAdapter.items[positionStart] !is MessageLeftADBean) {
                    currentInsertCount += itemCount
                    LogUtils.d("ChatGroupFragment", "final_currentInsertMsgCount=$currentInsertCount")
                    // 插入一定条数消息后插入一条广告，默认3条
                    if (currentInsertCount >= (pageBean?.appear_ad_msg_num ?: 3)) {
                        LogUtils.d("ChatGroupFragment", "final_current_insert_position=$currentInsertCount")
                        this@ChatGroupFragment.insertPosition = positionStart + 1

                        requestOneFeedMessage()
                        // 当前插入消息重置为默认值
                        currentInsertCount = 0
                    }
                }
            }
        })
        mDatabind.recyclerView.run {
            // 纵向滚动
            layoutManager = LinearLayoutManager(
                activity, LinearLayoutManager.VERTICAL, false
            )
            // Default item animations are turned off, so the frequent change notifications rebind
            // rows without animation.
            itemAnimator = null
            adapter = mAdapter
        }
    }

    /**
     * 领取小额红包后检查是否弹广告
     */
    private fun checkSmallRedPacketAdStatus() {
        // Compares the server's small-envelope count with the count saved when the last ad was
        // shown. For example, with saved 2 and rate 3, a count of 4 differs by 2 and nothing
        // happens, while 5 differs by 3, saves 5 and shows the ad. Non-numeric values or an equal
        // count return early.
        val result = mViewModel.redResultLiveData.value ?: return

        val num = BoostModeStore.getInt("KEY_GET_SMALL_RED_PACKET_CPAD", 0)
        val cpadXehbAdCpRate = ConfigManager.appConfig?.xehb_ad_cp_rate ?: "0"
        val cpadXehbAdCpRateInt = cpadXehbAdCpRate.toIntOrNull()
        val xehbNum = result.xehb_num ?: "0"
        val xehbNumInt = xehbNum.toIntOrNull()

        if (cpadXehbAdCpRateInt == null || xehbNumInt == null)
            return
        if (num == xehbNumInt)  //如果存储次数和当前领取的次数相同 就不弹广告
            return
        if (xehbNumInt - num >= cpadXehbAdCpRateInt) {
            BoostModeStore.putInt("KEY_GET_SMALL_RED_PACKET_CPAD", xehbNumInt)
            ADHelper.showAd(requireActivity(), AdPositions.SMALL_RED_PACKET)
        }
    }

    /**
     * 弹出输入框
     */
    private fun showInputDialog() {
        inputPopup?.requestFocus()
        // A new popup is built whenever none is shown, or after a keyboard send. Otherwise clicking
        // while the popup is shown closes it.
        if (inputPopup?.isShow != true || skipInputDialogCheck) {
            skipInputDialogCheck = false
            // The first callback switches the send area's activated state and stores the trimmed
            // text in the view model. The second sends it with closeDialog 1, which marks a send
            // from the keyboard.
            inputPopup = ChatGroupInputDialog.show(activity, { text ->
                // 当前输入内容
                mDatabind.includeBottom.tvInput.isActivated = !TextUtils.isEmpty(text)
                mViewModel.inputText.value = text.trim()
            }, { content ->
                mDatabind.click?.onSendMessageClick(1)
                LogUtils.d("ChatGroupFragment", "send_content:$content")
            })
        } else {
            // Reached only when a popup is showing and no send forces a new one, so a tap on the
            // bar closes the open popup.
            if (inputPopup!!.isShow) inputPopup?.dismiss()
        }
    }

    /**
     * func 参数设置
     * @param arguments 保存的参数，为空时取页面参数
     */
    private fun parseArguments(arguments: Bundle?) {
        // Saved state is read first. Where it lacks a key the fragment arguments are used.
        groupType =
            (arguments?.get("chat_group_type") as Int?) ?: getArguments()?.getInt("chat_group_type", -1)
        // Saved state takes precedence over the fragment arguments for both the type and the name.
        groupName =
            arguments?.getString("chat_group_name") ?: (getArguments()?.getString("chat_group_name", ""))
        // The saved value is read as a string, which never equals false. Only a boolean from the
        // fragment arguments, false by default, can throw.
        val isLegalJump = arguments?.getString("chat_group_is_legal_jump") ?: getArguments()?.getBoolean("chat_group_is_legal_jump", false)
        if (isLegalJump == false) {
            throw IllegalAccessError("Please use 'ChatGroupJumpHelper' to jump!")
        }
    }

    /**
     * func 进入结果页面
     * @param result 红包领取结果
     */
    private fun startResultFragment(result: ChatGroupResultBean) {
        // The group type is stamped on the result, which is sent to the result page as JSON.
        // Launching through resultLauncher brings the result back to onResultActivity.
        result.group_type = groupType
        val chatGroupResultFragment = ChatGroupResultFragment().apply {
            arguments = bundleOf("chat_group_take_red_result" to gson.toJson(result))
        }
        BaseReplaceFragmentActivity.start(chatGroupResultFragment, mActivity, resultLauncher)
    }

    /**
     * Each LiveData feeds exactly one handler, with the fragment as owner. Every handler that
     * touches views first checks that the fragment is not detached or destroyed.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // 页面数据
        mViewModel.pageLiveData.observe(this) { result -> onPageBean(result) }
        // 发消息后获取的结果
        mViewModel.messageBackLiveData.observe(this) { bean -> onMessageBack(bean) }
        // 领取红包结果
        mViewModel.redResultLiveData.observe(this) { bean -> onResultRedEnvelope(bean) }
        // 随机消息过期
        mViewModel.randomExpireLiveData.observe(this) { b -> onRandomMessageExpire(b) }
        // 页面刷新返回值
        mViewModel.pageRefreshLiveData.observe(this) { bean -> onPageRefresh(bean) }
        // 检测新人红包
        mViewModel.newerRedExpireLiveData.observe(this) { bean -> onNewerRedExpire(bean) }
        // 新人红包领取结果
        mViewModel.redResultLiveDataBack.observe(this) { bean -> onRedResultBack(bean) }
        // feed消息
        mViewModel.feedMessageLiveData.observe(this) { bean -> onFeedMessage(bean) }
        // 随机消息
        mViewModel.randomMessageLiveData.observe(this) { bean -> onRandomMessage(bean) }
        // 下一个红包
        mViewModel.getNextRedLiveData.observe(this) { bean -> onGetNextRed(bean) }
    }

    override fun initData() {
        // The Controller is bound so the layout's click bindings call into it. The title starts as
        // the bare name and gets the member count after the page loads.
        mDatabind.setLifecycleOwner(this)
        // 将当前这个控制类赋值给DataBinding
        mDatabind.click = Controller()
        mDatabind.setVm(mViewModel)
        mDatabind.tvTitle.text = groupName
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Arguments are parsed first because groupType decides random-message start, feed requests
        // and countdowns.
        parseArguments(savedInstanceState)
        LogUtils.d("ChatGroupFragment", "groupType:$groupType  groupName:$groupName")

        // Groups other than 1 enable random messages here. Group 1 waits for updateUiAfterPageLoad
        // to check for newer envelopes.
        if (groupType != 1) {
            needRandomMessage = true
        }
        // 禁掉下拉刷新
        mDatabind.refreshLayout.setEnabledRefresh(false)
        // EventBus注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // 设置系统状态栏
        setupStatusBar()
        // 页面返回后结果获取
        registerResultLauncher()
        // 注册网络广播接收器
        registerNetworkReceiver()
        // 监听设置
        initListeners()
        setupRecycler()
        // 触摸监听设置
        initTouchListener()
    }

    override fun layoutId(): Int = R.layout.fragment_chat_group

    /**
     * func：观看完广告回调
     * @param event 广告事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatGroupFinishEvent(event: RewardDetailEvent?) {
        // Handles only events whose targetHash equals this fragment's hashCode, at most once per
        // 800 ms, and only while the current envelope passes the state checks. The newer-envelope
        // task goes to the expiry check, and the other listed positions go to a direct take.
        if (isDetachedOrDestroyed()) return
        if (event == null) {
            return
        }
        // 只处理本页面发起的事件
        if (event.targetHash != hashCode()) return
        if (!ClickUtils.isClickAllowed("ChatGroupFinishEvent", 800)) {
            return
        }
        LogUtils.d("ChatGroupFragment", "finish_video_event:${gson.toJson(event)}")
        if (!checkRedEnvelopeState(currentRedEnvelope)) return
        when (event.type) {
            20011 -> {
                if (currentRedEnvelope == null) return
                when (event.position) {
                    10001 -> {
                        if (TextUtils.equals(event.taskId, "take_newer_red")) {
                            checkNewerRedExpire(2)
                        } else {
                            // 领取红包
                            onOpenRedEnvelope(3)
                        }
                    }

                    10002, 10003, 10004 -> {
                        // 领取红包
                        onOpenRedEnvelope(4)
                    }
                }
            }
        }
    }

    /**
     * Cancelling the countdown here makes its completion handler skip the next-envelope load.
     * EventBus and the network receiver are released before super.
     */
    override fun onDestroyView() {
        DialogUtils.dismissPopup()
        // 取消倒计时job
        if (countDownJob != null && !countDownJob!!.isCancelled) {
            countDownJob!!.cancel()
        }
        // 取消随机消息job
        if (randomMessageJob != null && !randomMessageJob!!.isCancelled) {
            randomMessageJob!!.cancel()
        }
        // EventBus反注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mActivity?.unregisterReceiver(networkReceiver)
        super.onDestroyView()
    }

    /**
     * Every resume tries to schedule a random message. Only the first resume requests page data. A
     * claim result that arrived while paused is handled now.
     */
    override fun onResume() {
        super.onResume()
        startDelayOneRandomMessage(2)
        // 第一次进入页面时请求页面数据
        if (firstResume) {
            firstResume = false
            requestRandomMessage(1)
        }
        // 处理页面不在前台时返回的红包结果
        if (pendingResumeRed) {
            pendingResumeRed = false
            processRedResult(mViewModel.redResultLiveData.value)
        }
        StatusBarUtils.setTransparentStatusBar(activity)
    }

    /**
     * Reloads as a fresh entry (type 1), which rebuilds the whole list.
     */
    override fun reloadGameTask(msg: String?) {
        requestRandomMessage(1)
    }

    /**
     * func 请求页面数据
     * @param requestType (进入页面1,下拉刷新2)
     * @param callPosition 调用位置
     */
    private fun requestRandomMessage(requestType: Int, callPosition: Int? = 1) {
        // Requests page data: type 1 rebuilds the list, type 2 adds older rows. callPosition is
        // passed through to the view model.
        mViewModel.requestPageData(requestType.toString(), groupType.toString(), callPosition)
    }

    /**
     * func 下拉刷新
     */
    private fun onRefreshPull() {
        if (isDetachedOrDestroyed()) return
        requestRandomMessage(2)
    }

    /**
     * General claim result. The envelope is marked claimed (2). Dialogs and navigation wait for
     * onResume when the fragment is not resumed. Only groups 1 and 2 set the in-progress flag, so
     * only they clear it.
     */
    private fun onResultRedEnvelope(result: ChatGroupResultBean?) {
        if (isDetachedOrDestroyed()) return
        result ?: return
        // 设置红包状态为已领取
        currentRedEnvelope?.hb_status = 2
        updateRedEnvelopeStatus(
            this.currentRedEnvelope,
            2
        )
        // 页面不在前台时，等onResume后再处理
        if (isResumed) {
            processRedResult(result)
        } else {
            pendingResumeRed = true
        }
        when (groupType) {
            1, 2 -> {
                isTakingRedEnvelope = false
            }
        }
    }

    /**
     * func：点击按钮
     */
    inner class Controller {
        /**
         * func：提现点击
         */
        fun withdraw() {
            LogUtils.d("ChatGroupFragment", "click_withdraw")
            // Withdrawal needs hb_tx_task. After the withdraw page opens, the callback reloads the
            // page data.
            if (pageRefreshBean?.hb_tx_task == null) return
            LogUtils.d("ChatGroupFragment", "withdraw_info_json:${gson.toJson(pageRefreshBean?.hb_tx_task)}")
            WithdrawEntryHelper.getInstance().goWithdraw(
                mActivity, this@ChatGroupFragment, pageRefreshBean?.user_money?.toDouble() ?: 0.00,
                pageRefreshBean?.hb_tx_task?.total_num ?: 0, pageRefreshBean?.hb_tx_task?.lq_num ?: 0,
                enterPageCallBack = { requestRandomMessage(1) }
            )
        }
        /**
         * func：返回按钮
         */
        fun onBackClick() {
            LogUtils.d("ChatGroupFragment", "click_back")
            activity?.finish()
        }

        /**
         * func：现金打款
         */
        fun onLotteryClick() {
            // This shares the "send_msg" throttle key with the send button, so within 800 ms a tap
            // on one blocks the other.
            if (!ClickUtils.isClickAllowed("send_msg", 800)) return
            val videoTotalNum = pageRefreshBean?.ew_tx_task?.video_num ?: 0
            val videoNum = pageRefreshBean?.ew_tx_task?.user_video_num ?: 0

            // The checks run in order: no payouts left today, then no task (which also hides the
            // progress area), then done or not done. For example, 5 required and 3 watched opens
            // the tip with 2 remaining.
            val syDkNum = pageRefreshBean?.ew_tx_task?.sy_dk_num ?: 0
            if (syDkNum <= 0) {
                ToastUtils.show("今日打款机会已用完，请明日再来！")
                return
            }
            if (videoTotalNum <= 0) {
                mDatabind.includeMoneyWithdrawProgress.root.gone()
                ToastUtils.show("暂无现金打款任务！")
                return
            }
            // 总数量与当前完成数量
            if (videoNum >= videoTotalNum) {
                val nineLotteryFragment = NineLotteryFragment.newInstance()
                nineLotteryFragment.setRewardCallback { requestRandomMessage(1) }
                nineLotteryFragment.show(parentFragmentManager)
            } else {
                ChatGroupMoneyWithdrawTipDialog.show(mActivity, videoTotalNum - videoNum, syDkNum)
            }
        }

        /**
         * func：发送按钮
         */
        fun onSendMessageClick(closeDialog: Int) {
            // Adds the user's own message as a right-side row (type 3) at once. The nickname falls
            // back to "我".
            if (!ClickUtils.isClickAllowed("send_msg", 800)) return
            LogUtils.d("ChatGroupFragment", "click_send")
            val sendContent = mViewModel.inputText.value?.trim() // 原始内容
            if (TextUtils.isEmpty(sendContent)) {
                ToastUtils.show(getString(R.string.chat_group_what_you_say))
                return
            }
            if (messageItems != null && !isDetachedOrDestroyed()) {
                val innerBean = MessageRightTextBean().apply {
                    this.msg = sendContent
                    this.name = UserInfo.getInstance().nickname.let {
                        if (TextUtils.isEmpty(it)) "我" else it
                    }
                    this.touxiang = UserInfo.getInstance().headPic
                    this.type = 3
                }
                // 软键盘发送时，下次点击直接重新打开输入框
                if (closeDialog == 1) skipInputDialogCheck = true
                // 输入框置空
                mViewModel.inputText.value = ""

                // 改变发送按钮的UI状态
                mDatabind.includeBottom.tvInput.isActivated = false
                messageItems?.add(innerBean)

                val size = messageItems?.size ?: 0
                // The insert notice counts toward the ad-insert counter. The reply request goes
                // out only when the list already had a row, and the reply arrives in
                // onMessageBack.
                if (size > 1) {
                    mAdapter.notifyItemInserted(size - 1)
                    mAdapter.notifyItemRangeChanged(size - 2, 2)
                    mDatabind.recyclerView.scrollToPosition(size - 1)
                    // 请求回复的消息
                    mViewModel.requestNextFeed(groupType.toString())
                }
            }
        }
    }

}
