/*
 * Posts home/page with the user id and the load code, decodes the rows through rowTypes and hands
 * the whole list to the view. Nothing is kept between calls, so each answer replaces the page. A
 * bad status, a missing row list and a failed request all end in onLoadError.
 */
package com.garrilix.walk.home.presenter

import com.garrilix.common.bean.walk.ATMTaskInfo
import com.garrilix.common.bean.walk.HomeImageTask
import com.garrilix.common.bean.walk.HomeLotteryTask
import com.garrilix.common.bean.walk.HomeMainUserInfo
import com.garrilix.common.bean.walk.HomeMeDivider
import com.garrilix.common.bean.walk.HomeSingleImageTask
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle
import com.garrilix.common.bean.walk.HomeToolImageTask
import com.garrilix.common.bean.walk.VideoTaskInfo
import com.garrilix.common.network.ApiClient
import com.garrilix.walk.home.view.HomeStepView
import unnamed.BoostModeStore
import unnamed.UserInfo

/**
 * Loads the home step page from the backend for its view: the page's rows in order, the user info
 * first. The user's gold is kept as the stored gold (KEY_USER_GOLD).
 */
class HomePresenter {
    var view: HomeStepView? = null

    /** code: 1 a pull to refresh, 2 a first load or a retry. */
    fun requestData(code: Int) {
        ApiClient.post("home/page", mapOf("uid" to UserInfo.getInstance().userId, "code" to code.toString()), RowsPage::class.java, { page, status, msg ->
            if (status != 200 || page?.rows == null) {
                // A null message becomes an empty string, so the view gets text even then.
                view?.onLoadError(msg.orEmpty())
            } else {
                // Rows come in the backend's order. The step after this one stores the gold only
                // when the first row is the user row and has data, and it stores the gold's string
                // form.
                val list = page.items(rowTypes)
                (list.firstOrNull() as? HomeMainUserInfo)?.data?.let { BoostModeStore.putString("KEY_USER_GOLD", it.gold.toString()) }
                view?.onDataLoaded(list)
            }
        }, { errMsg, _ -> view?.onLoadError(errMsg) })
    }

    private companion object {
        /**
         * Row types missing from this map are dropped from the page, so a new row type shows only
         * once it is added here with its bean.
         */
        val rowTypes = mapOf(
            "user" to HomeMainUserInfo::class.java,
            "lottery" to HomeLotteryTask::class.java,
            "single_image" to HomeSingleImageTask::class.java,
            "image" to HomeImageTask::class.java,
            "tool_image" to HomeToolImageTask::class.java,
            "divider" to HomeMeDivider::class.java,
            "category" to HomeTaskCategoryTitle::class.java,
            "video" to VideoTaskInfo::class.java,
            "atm" to ATMTaskInfo::class.java,
            "task" to HomeTask.DataBean.ListBean::class.java,
        )
    }
}
