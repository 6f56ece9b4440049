/*
 * Sends a withdraw request to one of three outcomes, based on progress counts: a zero-progress
 * dialog, an ad-plan shortfall dialog, or the withdraw page itself. One shared instance keeps the
 * popup references, so each dialog's confirm lambda can dismiss its own popup later. In both
 * dialogs, confirm either dismisses the popup when the group type is -1, or reports result 1 and
 * jumps to the chat group. The direct path reports result 2 before it opens the withdraw page.
 */
package com.garrilix.feed.helper

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garrilix.b_withdraw.helper.WithdrawHelper
import com.garrilix.feed.chat_group.helper.ChatGroupJumpHelper
import com.garrilix.feed.ui.dialog.ADPlanRedPaperDialog
import com.garrilix.feed.ui.dialog.ZeroRedPaperDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * 提现入口帮助类
 */
class WithdrawEntryHelper private constructor() {

    companion object {
        private val instance = SingletonHolder.holder
        fun getInstance(): WithdrawEntryHelper = instance
    }

    private object SingletonHolder {
        val holder = WithdrawEntryHelper()
    }

    /**
     * Each popup is stored because its confirm lambda runs after show() returns and needs a
     * reference to dismiss it; every call overwrites the previous one.
     */
    private var zeroDialog: BasePopupView? = null
    private var adPlanDialog: BasePopupView? = null

    /**
     * 提现入口
     *
     * @param enterPageCallBack 对结果弹窗的操作（结果1：继续领取 结果2：提现）
     */
    fun goWithdraw(mActivity: Activity?, fragment: Fragment, completeCount: Double, hasRedApplySucc: Int, adPlanOpen: Int, group_type: Int? = -1, groupLogo: String? = "", enterPageCallBack: ((Int) -> Unit)? = null) {
        // Without an activity no dialog or page can be shown, so nothing happens and the callback
        // is not invoked.
        if (mActivity == null) {
            return
        }
        // The dismiss checks below compare the original nullable group_type, so a null group type
        // takes the jump branch and is passed to it as -1.
        val groupType = group_type ?: -1
        val groupName = groupLogo ?: ""
        // A zero or negative completed count is checked before the ad-plan counts.
        if (completeCount <= 0) {
            zeroDialog = XPopup.Builder(mActivity).asCustom(
                ZeroRedPaperDialog(mActivity, group_type == -1) {
                    if (group_type != null && group_type == -1) {
                        zeroDialog?.dismiss()
                    } else {
                        enterPageCallBack?.invoke(1)
                        ChatGroupJumpHelper.jumpToChatGroup(mActivity, groupType, groupName)
                    }
                }
            ).show()
        } else if (adPlanOpen < hasRedApplySucc) {
            // Reached when some count is completed but adPlanOpen is below hasRedApplySucc; for
            // example, 3 against 5 shows the dialog with 2 still to claim.
            adPlanDialog = XPopup.Builder(mActivity).asCustom(
                ADPlanRedPaperDialog(mActivity, adPlanOpen, hasRedApplySucc, group_type == -1) {
                    if (group_type != null && group_type == -1) {
                        adPlanDialog?.dismiss()
                    } else {
                        enterPageCallBack?.invoke(1)
                        ChatGroupJumpHelper.jumpToChatGroup(mActivity, groupType, groupName)
                    }
                }
            ).show()
        } else {
            enterPageCallBack?.invoke(2)
            WithdrawHelper.initialize().openWithdrawPage(mActivity)
        }
    }
}
