/*
 * Shows game tasks in a bottom popup with two tabs, type 1 and type 2, backed by
 * AnswerHomeViewModel. getData asks the view model to load the tab on screen, and observeData
 * receives the answer through taskResult, caches each list in mVm.taskMap by tab and fills the
 * adapter. Tapping a row button either dismisses the popup and hands off to a caller callback, or
 * requests a reward whose answer arrives in rewardResult and marks that row as claimed. On
 * dismissal the popup decides whether to reload, and flags the other tab so its next selection
 * fetches fresh data instead of using the cache.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogGameTaskBinding
import com.garrilix.answer.mvvm.ui.adapter.GameTaskAdapter
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.app.App
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.bean.qcjb.GameTaskBean.Result.TaskItemBean
import com.garrilix.common.decoration.LinearSpacingItemDecoration
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.network.ApiResult
import com.garrilix.common.network.GameTaskReloadable
import com.garrilix.common.network.Status
import com.garrilix.common.utils.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.Analytics
import unnamed.DimenUtils
import unnamed.WordReplaceUtil

/**
 * The callbacks hand control back to the caller for answering, withdrawing, signing in, and after
 * a claim, where the Boolean is true when no claimable rows remain.
 */
@SuppressLint("ViewConstructor")
class GameTaskDialog constructor(
    mContext: Context,
    private val mVm: AnswerHomeViewModel,
    private val goAnswerListener: () -> Unit,
    private val goAnswerWithdraw: () -> Unit,
    private val takeSuccessListener: (Boolean) -> Unit,
    private val goSignInListener: () -> Unit
) : BottomPopupView(mContext), GameTaskReloadable {

    private val gameTaskAdapter: GameTaskAdapter by lazy {
        GameTaskAdapter()
    }

    /**
     * Remembers the row whose claim is in flight, so the rewardResult observer knows which row to
     * update; the position stays -1 until a claim is made.
     */
    private var selectedTask: TaskItemBean? = null
    private var selectedPosition = -1

    private var binding: DialogGameTaskBinding? = null

    /**
     * Set by the sign-in tap and by unfinished rows, and consumed once in onDismiss to fetch the
     * list again.
     */
    private var shouldReload = true

    /**
     * Set in onDismiss when the cached list of the other tab still has status 0 rows; selectTab
     * clears both flags and loads from the network rather than from the cache.
     */
    private var needsRefreshNewer = false
    private var needsRefreshGrow = false


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_task
    }

    /**
     * The message is ignored; the call only reloads the tab on screen.
     */
    override fun reloadGameTask(msg: String?) {
        getData()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        binding?.apply {
            newerTask.text = WordReplaceUtil.replaceWords(context.getString(R.string.newer_task))
            growTask.text = WordReplaceUtil.replaceWords(context.getString(R.string.grow_task))
            // The popup is the lifecycle owner so LiveData bound in the layout updates, and type 1
            // makes the popup open on the first tab.
            lifecycleOwner = this@GameTaskDialog
            type = 1
            vm = mVm
            click = ClickProxy()
            swipeRefresh.setOnRefreshListener {
                getData()
                //强制4秒后停止刷新
                this.root.postDelayed({
                    swipeRefresh.isRefreshing = false
                }, 4000)
            }
        }
        setupRecycler()
        observeData()
        getData()
    }

    inner class ClickProxy {
        fun onGrowClick() {
            selectTab(2)
        }

        fun onNewerClick() {
            selectTab(1)
        }
    }

    private fun selectTab(type: Int) {
        // Tapping the tab already open does nothing, so no duplicate load is started.
        if (binding?.type == type) return
        binding?.type = type
        if ((type == 1 && needsRefreshNewer) || (type == 2 && needsRefreshGrow)) {
            needsRefreshNewer = false
            needsRefreshGrow = false
            getData()
            return
        }
        // 从缓存取
        val list = mVm.taskMap[type]
        // A cached list is posted back into taskResult so the same observer renders it; with no
        // cache the list is hidden until the network answer arrives.
        if (!list.isNullOrEmpty()) {
            mVm.taskResult.value = ApiResult.success(GameTaskBean.Result(list))
        } else {
            binding?.recyclerView?.gone()
            getData()
        }
    }

    private fun getData() {
        // 通过参数刷新数据
        mVm.loadTaskList(binding?.type.toString())
    }

    private fun setupRecycler() {
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(LinearSpacingItemDecoration(DimenUtils.dp(8), 0, false, 0))
            adapter = gameTaskAdapter
        }
        gameTaskAdapter.addChildClickViewIds(R.id.stv_btn)
        gameTaskAdapter.setOnItemChildClickListener { _, view, position ->
            //点击限制
            if (!ClickUtils.isClickAllowed()) {
                return@setOnItemChildClickListener
            }
            val item = gameTaskAdapter.getItem(position)
            when (view.id) {
                R.id.stv_btn -> {
                    // Status 0 routes by task type to another screen, status 1 claims the reward,
                    // and any other status, such as the 2 written after a claim, does nothing.
                    when (item.status) {
                        0 -> {
                            when (item.type) {
                                2, 4, 7 -> {
                                    /*去答题*/
                                    dismiss()
                                    goAnswerListener()
                                }

                                8 -> {
                                    /*去提现*/
                                    dismiss()
                                    goAnswerWithdraw()
                                }

                                1 -> {
                                    /*每日签到*/
                                    dismiss()
                                    // Flags a reload for onDismiss so the list is fetched again
                                    // after signing in.
                                    shouldReload = true
                                    goSignInListener()
                                }

                                else -> {}
                            }
                        }

                        1 -> {
                            /*点击领取*/
                            selectedTask = gameTaskAdapter.getItem(position)
                            // The position is kept so the reward observer can write status 2 into
                            // the adapter and the cached list at the same index.
                            selectedPosition = position
                            Analytics.getInstance().onEvent(App.context, "cgtasklist_dlqbutton_click")
                            mVm.receiveTask(selectedTask?.id.toString())
                        }

                        else -> {}
                    }
                }
            }
        }

    }

    private fun observeData() {
        mVm.taskResult.observe(this) { result ->
            // A late answer for the other tab is only cached for that tab.
            val tab = result.data?.tab
            if (tab != null && tab != binding?.type) {
                if (result.status == Status.SUCCESS) mVm.taskMap[tab] = result.data?.taskList
                return@observe
            }
            // Only answers for the tab on screen reach this point, so only they stop the spinner
            // and drive the layout.
            binding?.swipeRefresh?.isRefreshing = false
            binding?.result = result
            when (result.status) {
                Status.SUCCESS -> {
                    binding?.recyclerView?.visible()
                    result.data?.taskList.let {
                        // The list is cached under the tab on screen, the one it was asked for.
                        mVm.taskMap[binding?.type] = it
                        gameTaskAdapter.setList(result.data?.taskList)
                    }
                }

                // An empty answer keeps a cached list for this tab on screen instead of clearing
                // it; with no cache the list is left as it was.
                Status.EMPTY -> {
                    val map = mVm.taskMap
                    val originaList = map[binding?.type]
                    if (originaList.isNullOrEmpty().not()) {
                        gameTaskAdapter.setList(map[binding?.type])
                        binding?.recyclerView?.visible()
                    }
                }

                else -> {}
            }
        }

        //领取成功
        mVm.rewardResult.observe(this) { result ->
            result?.let {
                selectedTask?.status = 2
                mVm.taskMap[binding?.type]?.get(selectedPosition)?.status = 2
                gameTaskAdapter.setData(selectedPosition, selectedTask!!)
                // Clearing the value makes the null check skip it, so the same reward is not
                // handled twice when the observer runs again.
                mVm.rewardResult.value = null
                ToastUtils.show("恭喜您领了${it.red}" + WordReplaceUtil.getMappedString(R.string.yuan))

                // 检查当前列表中是否还有status为1的任务，有则执行takeSuccessListener(false)，否则关闭并执行takeSuccessListener(true)
                val statusOneCount = gameTaskAdapter.data.filter { it.status == 1 }.isNotEmpty()
                val allOtherRedEnvelopesReceived = statusOneCount.not()

                if (allOtherRedEnvelopesReceived) {
                    dismiss()
                    takeSuccessListener(true)
                } else {
                    takeSuccessListener(false)
                }

            }
        }

    }

    override fun onDismiss() {
        super.onDismiss()

        // 检查当前列表中是否有status为0的任务
        val unreceivedCurrentTabRewards = gameTaskAdapter.data.filter { it.status == 0 }.isNotEmpty()

        // Any unfinished row on the tab on screen forces a reload, even when no sign-in was
        // tapped.
        if (unreceivedCurrentTabRewards) shouldReload = true

        if (shouldReload) {
            shouldReload = false
            getData()
        }

        //检查切换新手和成长
        val currentType = binding?.type
        // With tab 1 open the other tab is 2; any other value, including a null type, makes the
        // other tab 1.
        val otherType = if (currentType == 1) 2 else 1
        // 如果taskMap有值，检查另一列表中是否有status为0的任务
        if (mVm.taskMap.isNotEmpty()) {
            val otherTypeTasks = mVm.taskMap[otherType]?.filter { it.status == 0 }
            // Only a flag is set here; the fresh load happens later in selectTab when the user
            // switches to that tab.
            if (otherTypeTasks?.isNotEmpty() == true) {
                if (otherType == 1) {
                    needsRefreshNewer = true
                } else {
                    needsRefreshGrow = true
                }
            }
        }
    }
}
