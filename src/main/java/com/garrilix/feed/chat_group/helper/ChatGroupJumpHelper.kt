/*
 * Routes a user from any Activity to chat group screens. openChatGroupHome checks a tab flag
 * derived once from ConfigManager.appConfig. If the flag is set, it posts a HomeViewPageEvent on
 * the default EventBus and may finish the caller. Otherwise it opens FeedHomeFragment in a
 * BaseReplaceFragmentActivity. jumpToChatGroup opens ChatGroupFragment with the group type and
 * name as arguments.
 */
package com.garrilix.feed.chat_group.helper

import android.app.Activity
import androidx.core.os.bundleOf
import com.garrilix.common.bean.walk.HomeViewPageEvent
import com.garrilix.common.utils.ClickUtils
import com.garrilix.feed.chat_group.ui.fragment.ChatGroupFragment
import com.garrilix.feed.ui.fragment.FeedHomeFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.greenrobot.eventbus.EventBus
import unnamed.ConfigManager

/**
 * Tab lookup and the two jump entry points; each jump goes ahead only when ClickUtils.isClickAllowed
 * returns true for its own key with an 800 ms window.
 */
object ChatGroupJumpHelper {
    // 是否存在hbq tab
    private val isExistsChatGroupTab: Boolean by lazy {
        // The result is false for a null appConfig, a null or empty tab_list, or a list with no
        // entry whose id is 21. Because it is lazy, the result is fixed at first read and later
        // config changes are not seen.
        ConfigManager.appConfig?.tab_list?.takeIf { it.isNotEmpty() }?.indexOfFirst {
            it.id == 21
        }?.let {
            it != -1
        } ?: false
    }

    /**
     * 是否有：红包群tab
     */
    private fun hasChatGroupTab(): Boolean {
        return isExistsChatGroupTab
    }

    /**
     * Calls openChatGroupHome with ifFinish left false, so the caller is never finished.
     */
    @JvmStatic
    fun jumpToChatGroupHome(activity: Activity?) {
        openChatGroupHome(activity)
    }

    /**
     * 跳转红包群首页
     */
    @JvmStatic
    fun openChatGroupHome(activity: Activity?, ifFinish: Boolean? = false) {
        // Returns early unless isClickAllowed lets this call through.
        if (!ClickUtils.isClickAllowed("jump2ChatGroupHome",800)) {
            return
        }

        if (hasChatGroupTab()) {
            EventBus.getDefault().post(HomeViewPageEvent(HomeViewPageEvent.HOME_HBQ_PAGE))
            // Only an explicit true finishes the caller; false or null keeps it open.
            if (ifFinish == true) {
                activity?.finish()
            }
        } else {
            // 强制进入红包群信息流页面
            BaseReplaceFragmentActivity.startFragment(FeedHomeFragment(), activity)
        }
    }

    @JvmStatic
    fun jumpToChatGroup(loginActivity: Activity?, chatGroupType: Int, group_name: String?) {

        if (!ClickUtils.isClickAllowed("jump2ChatGroup",800)) {
            return
        }

        BaseReplaceFragmentActivity.startFragmentWithArgs(
            ChatGroupFragment(),
            loginActivity,
            bundleOf(
                "chat_group_type" to chatGroupType,
                "chat_group_name" to group_name,
                "chat_group_is_legal_jump" to true
            )
        )
    }

}
