/*
 * Fetches the charge card together with the charge state. requestData fires charge/home and then
 * refreshChargeState without waiting, so either answer may arrive first. The reward and its state
 * live in the companion, where every presenter shares them and the card reads them, and the reward
 * goes out through LiveData so observers can redraw.
 */
package com.garrilix.walk.home.presenter

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.walk.NewHomeMainUserInfo
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.network.ApiClient
import unnamed.UserInfo

/**
 * The charge home page's presenter: loads the page's header card (NewHomeMainUserInfo) from the
 * backend for onCardLoaded, and the charge reward with its state, which the card reads from here.
 */
class MainHomePresenter(private val onCardLoaded: (NewHomeMainUserInfo) -> Unit) {

    /** The charge gold waiting: it rises by every_reward_gold every every_reward_time seconds, up to remain_reward_gold (what today still pays). */
    class ChargeReward {
        var reward_gold = 0
        var remain_reward_gold = 0
        var every_reward_time = 0
        var every_reward_gold = 0
    }

    /** Whether the user's gold is enough to withdraw, and how many charge rewards today still pays. */
    class RewardState(private val withdraw_ready: Boolean = false, private val remain_count: Int = 0) {
        fun isWithdrawReady() = withdraw_ready

        fun remainCount() = remain_count
    }

    /**
     * Both fields are nullable because the answer may lack either one.
     */
    private class ChargeState(val reward: ChargeReward?, val state: RewardState?)

    private fun params() = mapOf("uid" to UserInfo.getInstance().userId)

    fun requestData() {
        ApiClient.post("charge/home", params(), NewHomeMainUserInfo::class.java, { info, status, msg ->
            if (status == 200 && info != null) onCardLoaded(info) else ToastUtils.show(msg)
        }, { errMsg, _ -> ToastUtils.show(errMsg) })
        refreshChargeState()
    }

    /** Asks the backend for the charge reward and its state again. */
    fun refreshChargeState() {
        // A failed request or a non-200 status changes nothing, so the last reward and state stay
        // in place.
        ApiClient.post("charge/state", params(), ChargeState::class.java, { state, status, _ ->
            if (status == 200 && state != null) {
                // A missing state falls back to the defaults: not ready to withdraw, and zero
                // left.
                rewardState = state.state ?: RewardState()
                chargeReward.value = state.reward
            }
        }, { _, _ -> })
    }

    companion object {
        val chargeReward = MutableLiveData<ChargeReward?>()
        var rewardState = RewardState()
    }
}
