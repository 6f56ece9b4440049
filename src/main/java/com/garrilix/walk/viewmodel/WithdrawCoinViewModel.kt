/*
 * Posts the current user id to the endpoint named by type and puts the answer into either coinData
 * or error.
 */
package com.garrilix.walk.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.WithdrawCoinBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.UserInfo

/** Loads a coin reward of the withdraw page from the backend: coinData when given, error with the reason otherwise. */
class WithdrawCoinViewModel : BaseViewModel() {
    val coinData = MutableLiveData<WithdrawCoinBean>()
    /**
     * Gets msg, or an empty string when none came, for a non-200 code or an empty body; a network
     * failure gives errMsg.
     */
    val error = MutableLiveData<String>()

    /** type is the reward's endpoint ("earn_coin"). */
    fun load(type: String) = ApiClient.post(type, mapOf("uid" to UserInfo.getInstance().userId), WithdrawCoinBean::class.java, { bean, code, msg ->
        if (code == 200 && bean != null) coinData.value = bean else error.value = msg.orEmpty()
    }, { errMsg, _ -> error.value = errMsg })
}
