/*
 * Fetches the mine page's settings for the current user on each observeInfo call and hands them to
 * block once. block gets the result on success and null on failure, so it must cope with null.
 */
package com.common.setting.ui.viewmodel

import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.SettingInfo
import unnamed.UserInfo

/** The mine pages' data. */
class SettingViewModel : BaseViewModel() {
    /** Asks the backend for the user's mine page; block gets it, or null when none came. */
    fun observeInfo(block: (SettingInfo?) -> Unit) {
        RequestHelper.of(this).requestSettingInfo(
            UserInfo.getInstance().userId,
            RequestManagerFailKT({ block(it) }, { block(null) })
        )
    }
}
