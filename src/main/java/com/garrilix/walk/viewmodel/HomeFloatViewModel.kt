/*
 * loadData puts the float/tasks list into dataList and sets loaded. handleAction starts a rewarded
 * video tagged 5000 and FLOAT_VIDEO. When the matching RewardTypeEvent arrives on the main thread,
 * the video is reported to float/video and the list is loaded again. The subscription exists only
 * between attach and clear, so a video finished outside that span is never reported. loading is a
 * plain flag the page drives.
 */
package com.garrilix.walk.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.bean.HomeFloatItemBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.event.RewardTypeEvent
import com.garrilix.common.network.ApiClient
import com.garrilix.common.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.RewardVideoCallback
import unnamed.RewardVideoPresenter
import unnamed.UserInfo

/**
 * The home task float: its tasks from the backend (float/tasks); a finished task's withdrawal
 * goes through the withdraw flow, whose success comes out as withdrawResult; the video task's
 * video (handleAction) is counted at the backend (float/video) while the float is attached.
 */
class HomeFloatViewModel : WithdrawBaseViewModel() {
    /**
     * Reply shape for float/tasks: only list is read, and it may be absent.
     */
    private class Tasks(val list: List<HomeFloatItemBean>?)

    val dataList = MutableLiveData<List<HomeFloatItemBean>>()
    val loading = MutableLiveData<Boolean>()

    /** The paid withdrawal as the success dialog shows it: amount, pay type, tips. */
    val withdrawResult: LiveData<WithdrawResult> = Transformations.map(withdrawSuccessEvent()) { info ->
        val json = gson.toJsonTree(info).asJsonObject.apply {
            // The success info is turned into a JSON tree, pay_type is copied under payType and
            // tips under withdraw_tips1, and the tree is then mapped into WithdrawResult by field
            // name.
            addProperty("payType", info.pay_type)
            addProperty("withdraw_tips1", info.tips)
        }
        /**
         * Gson skips tree fields that WithdrawResult lacks.
         */
        gson.fromJson(json, WithdrawResult::class.java)
    }
    /**
     * Set only by a successful load and never reset, so isLoaded stays true after a later failed
     * load.
     */
    private var loaded = false

    fun attach(activity: Activity) {
        // The isRegistered check lets attach be called repeatedly, since EventBus throws on a
        // second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    fun clear() {
        EventBus.getDefault().unregister(this)
    }

    fun isLoaded() = loaded

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    /** The withdrawal shows as loading until its success dialog is closed. */
    fun setWithdrawing(withdrawing: Boolean) = setLoading(withdrawing)

    fun loadData() = ApiClient.post("float/tasks", mapOf("uid" to UserInfo.getInstance().userId), Tasks::class.java, { bean, code, msg ->
        val list = bean?.list
        // A 200 code with no list still counts as a failure and shows msg.
        if (code == 200 && list != null) {
            loaded = true
            dataList.value = list
        } else ToastUtils.show(msg)
    }, { errMsg, _ -> ToastUtils.show(errMsg) })

    /** The video task (ruleId 5): plays its rewarded video, the float task's video position. */
    fun handleAction(activity: Activity) {
        // 5000 and FLOAT_VIDEO are exactly what onRewardTypeEvent checks, which is how this
        // video's reward is recognised there.
        val presenter = RewardVideoPresenter(activity, 5000).apply { init(FLOAT_VIDEO, "", "") }
        BestInterFullRewardAdPresenter.getInstance(activity).showAd(activity, presenter.getModuleName(), RewardVideoCallback(presenter))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRewardTypeEvent(event: RewardTypeEvent) {
        // Ignores reward events from any other video position.
        if (event.type != 5000 || event.subType != FLOAT_VIDEO) return
        ApiClient.post("float/video", mapOf("uid" to UserInfo.getInstance().userId), JsonObject::class.java, { _, code, msg ->
            if (code == 200) loadData() else ToastUtils.show(msg)
        }, { errMsg, _ -> ToastUtils.show(errMsg) })
    }

    private companion object {
        val gson = Gson()

        /** The rewarded-video position of the home float's task video. */
        const val FLOAT_VIDEO = 1015
    }
}
