/*
 * Loads the task sheet's tasks per tab and claims rewards, posting each answer to LiveData.
 */
package com.garrilix.answer.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.bean.qcjb.ReceiveTaskBean
import com.garrilix.common.network.ApiResult
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.Status
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.common.utils.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.UserInfo

/** The answer side's task sheet: each tab's tasks from the server, kept per tab, and the reward of a claim. */
class AnswerHomeViewModel : BaseViewModel() {
    /** Each tab's tasks as last shown, by tab (1 newer, 2 growth). */
    val taskMap = HashMap<Int?, MutableList<GameTaskBean.Result.TaskItemBean>?>()
    val taskResult = MutableLiveData<ApiResult<GameTaskBean.Result>>()
    val rewardResult = MutableLiveData<ReceiveTaskBean.Result?>()

    private val uid get() = UserInfo.getInstance().getUserId()

    fun loadTaskList(type: String) {
        RequestHelper.of(this).requestGameTasks(uid, type, RequestManagerFailKT({
            // Tags the result with the tab it was loaded for; a type that is not a number gives a
            // null tab.
            it.tab = type.toIntOrNull()
            // A null or empty list posts EMPTY, still carrying the result, so the tab can tell no
            // tasks from a failure.
            taskResult.value = if (it.taskList.isNullOrEmpty()) ApiResult(Status.EMPTY, it) else ApiResult.success(it)
        }, {
            ToastUtils.show(it)
            // A failure posts ERROR with no data and the message, which the task sheet's error
            // text shows.
            taskResult.value = ApiResult(Status.ERROR, null, it)
        }))
    }

    /** Claims the task's reward; a refusal shows the server's message. */
    fun receiveTask(id: String) {
        // rewardResult changes only on success; a refusal leaves the last reward in place.
        RequestHelper.of(this).receiveGameTask(uid, id, RequestManagerFailKT({ rewardResult.value = it }, { ToastUtils.show(it) }))
    }
}
