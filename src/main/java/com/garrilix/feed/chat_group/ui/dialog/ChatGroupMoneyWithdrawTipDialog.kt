/*
 * Shows a centered tip with two counts rendered as HTML, with the numbers in color #F04300, and a
 * continue action. show ignores a null activity, dismisses the previous tip if it is still
 * showing, caps the width, then records the new popup in currentView. onCreate takes the layout
 * binding, gives it a ContinueClickHandler and the counts, then builds both text lines from them.
 */
package com.garrilix.feed.chat_group.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Html
import com.garrilix.base.BaseCenterPopup
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.feed.R
import com.garrilix.feed.databinding.ChatGroupDialogMoneyWithdrawTipBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import unnamed.LogUtils
import unnamed.WordReplaceUtil

@SuppressLint("ViewConstructor")
class ChatGroupMoneyWithdrawTipDialog private constructor(
    activity: Activity,
    private val firstCount: Int?,
    private val secondCount: Int?,
    private val continueListener: () -> Unit?
) : BaseCenterPopup(activity) {

    private var binding: ChatGroupDialogMoneyWithdrawTipBinding? = null

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so TAG is its simple name,
         * Companion.
         */
        private val TAG = this::class.simpleName
        private var currentView: BasePopupView? = null

        fun show(
            activity: Activity?,
            firstCount: Int? = 0,
            secondCount: Int? = 0,
            continueListener: (() -> Unit)? = null
        ) {
            activity ?: return
            if (currentView?.isShow == true) {
                currentView?.dismiss()
            }
            // Width cap example: on a 1080 px screen, if dp2px(40) returns 120, maxWidth is 960
            // px.
            val builder = XPopup.Builder(activity).apply {
                භ(false)
                ഞ(false)
                Ἱ(true)
                ਦ(false)
                //背景颜色
                shadowBgColor(Color.parseColor("#B3000000"))
                // 设置宽度
                maxWidth(ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 40f))
            }
            // The wrapper turns a null continueListener into a call that does nothing.
            val popupView: BasePopupView = ChatGroupMoneyWithdrawTipDialog(
                activity,
                firstCount,
                secondCount,
                { continueListener?.invoke() }
            )
            builder.asCustom(popupView)
            popupView.show()
            currentView = popupView
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.chat_group_dialog_money_withdraw_tip
    }

    override fun onCreate() {
        super.onCreate()
        binding = mDataBind as ChatGroupDialogMoneyWithdrawTipBinding
        binding?.clickHandler = ContinueClickHandler()
        binding?.firstCount = firstCount
        binding?.secondCount = secondCount
        // The count is read back from the binding as set above. With firstCount 3 the text starts
        // 再看3个视频，直接 followed by the mapped string; a null count prints as null.
        binding?.tvWatchVideo?.text = Html.fromHtml(
            "再看<font color='#F04300'>${binding?.firstCount}</font>个视频，直接" + WordReplaceUtil.getMappedString(
                R.string.dakuan
            )
        )
        // With secondCount 2 this reads 今日剩余2次直接打款机会.
        binding?.tvRemain?.text = Html.fromHtml(
            "今日剩余<font color='#F04300'>${binding?.secondCount}</font>次直接打款机会"
        )
    }

    /**
     * 点击事件处理
     */
    inner class ContinueClickHandler {

        /**
         * 点击继续领取
         */
        fun onContinueClick() {
            LogUtils.d(TAG, "continue_take_red")
            // Continue dismisses the dialog, then tells the caller.
            dismiss()
            continueListener()
        }
    }
}
