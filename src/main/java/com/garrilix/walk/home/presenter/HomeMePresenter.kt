/*
 * Requests me/page one page number at a time, appends the decoded rows to those already held, and
 * then hands the view a copy of everything so far. Errors leave the held rows as they were and go
 * to showLoadError.
 */
package com.garrilix.walk.home.presenter

import com.garrilix.common.bean.walk.HomeBannerInfo
import com.garrilix.common.bean.walk.HomeImageAdTask
import com.garrilix.common.bean.walk.HomeImageTask
import com.garrilix.common.bean.walk.HomeMeCompany
import com.garrilix.common.bean.walk.HomeMeDivider
import com.garrilix.common.bean.walk.HomeMeFeatures
import com.garrilix.common.bean.walk.HomeMeUserInfo
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.network.ApiClient
import com.garrilix.walk.home.view.HomeMeView
import unnamed.BoostModeStore
import unnamed.UserInfo

/**
 * Loads the me page from the backend for its view, page by page: the rows of the pages loaded
 * since the last reset, the user info first. The user's gold is kept as the stored gold (KEY_USER_GOLD).
 */
class HomeMePresenter {
    var view: HomeMeView? = null

    /**
     * Holds every page's rows since reset(); reloading page 1 without calling reset() first would
     * list its rows twice.
     */
    private val rows = ArrayList<Any>()

    /** Forgets the pages loaded so far. */
    fun reset() = rows.clear()

    fun loadPage(page: Int) {
        ApiClient.post("me/page", mapOf("uid" to UserInfo.getInstance().userId, "page" to page.toString()), RowsPage::class.java, { answer, status, msg ->
            if (status != 200 || answer?.rows == null) {
                view?.showLoadError(msg.orEmpty())
            } else {
                // New rows go after the ones already held. The gold step that follows reads only
                // the first held row, so after page 2 it stores page 1's user gold again; for
                // example, "12" is stored twice.
                rows.addAll(answer.items(rowTypes))
                (rows.firstOrNull() as? HomeMeUserInfo)?.data?.let { BoostModeStore.putString("KEY_USER_GOLD", it.gold) }
                // A copy, so the next page's addAll never changes a list the view already holds.
                view?.showData(ArrayList(rows))
            }
        }, { errMsg, _ -> view?.showLoadError(errMsg) })
    }

    private companion object {
        val rowTypes = mapOf(
            "user" to HomeMeUserInfo::class.java,
            "banner" to HomeBannerInfo::class.java,
            "task" to HomeTask.DataBean.ListBean::class.java,
            "feature" to HomeMeFeatures.DataBean.ListBean::class.java,
            "divider" to HomeMeDivider::class.java,
            "company" to HomeMeCompany::class.java,
            "image" to HomeImageTask::class.java,
            "image_ad" to HomeImageAdTask::class.java,
        )
    }
}
