/*
 * Holds the cancellation page's state for the log-out binding and sends the cancellation request.
 * The binding reads agreementChecked and loadingState and treats their initial empty value as
 * false. clearUser sends the current user id, then puts the backend's answer into logOutResult on
 * success or shows the failure message.
 */
package com.common.setting.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.common.utils.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.UserInfo

/** Account cancellation: the agreement, whether the page has loaded, and the backend's answer. */
class LogOutViewModel : BaseViewModel() {
    val agreementChecked = MutableLiveData<Boolean>()
    val loadingState = MutableLiveData<Boolean>()

    /** The backend's answer once it has cancelled the account. */
    val logOutResult = MutableLiveData<Any>()

    /** Asks the backend to cancel the user's account; a refusal is shown and changes nothing. */
    fun clearUser() {
        RequestHelper.of(this).clearUser(
            UserInfo.getInstance().userId,
            RequestManagerFailKT({ logOutResult.value = it }, { ToastUtils.show(it) })
        )
    }
}
