/*
 * Requests the home data for the current user id and posts it to resultLiveData as a successful
 * ApiResult, or as Status.ERROR with the message. The name, money and kefu LiveData are only held
 * here for the screen to set and observe.
 */
package com.garrilix.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.DDHLMainModel
import com.garrilix.common.network.ApiResult
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.Status
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.UserInfo

/** The red-packet group home: the server's answer (or why there is none) and the header's name, balance and support link. */
class FeedHomeViewModel : BaseViewModel() {
    val resultLiveData = MutableLiveData<ApiResult<DDHLMainModel.Result>>()
    val userNameData = MutableLiveData<String>()
    val userMoneyData = MutableLiveData<String>()
    val showKefuData = MutableLiveData<Boolean>()

    /**
     * A getter, so the user id is read anew on every call and not fixed when the view model is
     * made.
     */
    private val uid get() = UserInfo.getInstance().getUserId()

    fun loadHomeData() {
        RequestHelper.of(this).requestFeedHome(uid, RequestManagerFailKT({ resultLiveData.value = ApiResult.success(it) },
            { resultLiveData.value = ApiResult(Status.ERROR, null, it) }))
    }

    /** Tells the server the user has done the newcomer step. */
    fun loadXrydStatus() {
        // Both handlers are empty, so the server's answer and any failure are ignored.
        RequestHelper.of(this).requestXryd(uid, RequestManagerFailKT({}, {}))
    }
}
