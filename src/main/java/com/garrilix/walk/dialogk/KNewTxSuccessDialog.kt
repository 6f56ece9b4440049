/*
 * Shows a centered success popup after a withdrawal, filled from a WithdrawResult: top icon by
 * payment type, two tip texts, the amount with a plus sign and a bottom ad for non-VIP users. The
 * submit button works in one of three modes. When is_big is set it opens a customer-feedback web
 * page. When the next-day reminder is off and the result allows it, it offers to turn the reminder
 * on and keeps the popup open. Otherwise it calls callback with 0 and dismisses, as the close
 * button also does.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garrilix.base.BaseCenterPopup
import com.garrilix.common.app.App
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.walk.R
import com.garrilix.walk.utils.CalendarRemindUtil
import unnamed.EventTracker
import unnamed.WordReplaceUtil

@SuppressLint("ViewConstructor")
class KNewTxSuccessDialog(
    private val activity: Activity,
    private val dataBean: WithdrawResult,
    private val callback:Function1<Int,Unit>
):BaseCenterPopup(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tx_success_new_k
    }

    /**
     * Sets whether the next-day reminder counts as on; onCreate replaces this with the stored
     * reminder state, so a value set before onCreate is not kept.
     */
    fun setChecked(b:Boolean){
        this.checked=b
    }

    //是否已开启明日签到提醒
    private var checked = false

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<ViewDataBinding>(popupImplView)
        //adContainer
        loadAd()
        // Must be read before the button label below, which depends on it.
        checked = CalendarRemindUtil.isCalendarRemind(activity)

        findViewById<ImageView>(R.id.topIv)?.also {
            // payType 2 selects one top icon; every other value selects the other.
            if (dataBean.payType == 2)
                it.setImageResource(R.mipmap.tx_icon_zfb_blue)
            else
                it.setImageResource(R.mipmap.dialog_icon_wechat_top)
        }
        findViewById<TextView>(R.id.titleTv)?.also{
            it.text = dataBean.withdraw_tips1
        }
        findViewById<TextView>(R.id.desTv)?.also{
            it.text = dataBean.withdraw_tips2
        }
        findViewById<TextView>(R.id.moneyTv)?.also{
            it.text = "+"+dataBean.money
        }

        findViewById<TextView>(R.id.submitBtnTv)?.also{
            // The label checks three cases in the same order as the click handler below: is_big
            // shows detx_btn_text, then the reminder offer when it is off and isShowCalendarRemind
            // allows it, and otherwise the continue text.
            it.text = if (dataBean.isIs_big) dataBean.detx_btn_text
            else if(!checked && dataBean.isShowCalendarRemind){
                "提醒我明日签到"
            } else {
                "继续赚钱"
            }
            it.setOnClickListener {tv->
                if (dataBean.isIs_big) {
                    EventTracker.reportServiceClick()
                    // The extras Url, Task and Title are read by WebViewActivity; Url carries
                    // waiter_url from the result.
                    val intent =  Intent(activity, WebViewActivity::class.java)
                    val b = Bundle()
                    b.putString("Url", dataBean.waiter_url)
                    b.putString("Task", "Login")
                    b.putString("Title", "客服反馈")
                    intent.putExtras(b)
                    activity.startActivity(intent)
                    dismiss()
                } else if(!checked && dataBean.isShowCalendarRemind){
                    // Turns the reminder on and changes the label without dismissing; because
                    // checked is now true, the next tap goes to callback(0) and dismiss.
                    CalendarRemindUtil().saveCalendarRemind(39321,activity,null,true)
                    checked = true
                    it.text = "继续"+WordReplaceUtil.getMappedString(R.string.zuanqian)
                }else {
                    callback.invoke(0)
                    dismiss()
                }
            }
        }

        findViewById<ImageView>(R.id.close_btn)?.also{
            // Hidden when is_big, in which case the submit button opens the feedback page rather
            // than calling back.
            it.visibility = if (dataBean.isIs_big) View.GONE else View.VISIBLE
            it.setOnClickListener {
                callback.invoke(0)
                dismiss()
            }
        }
    }

    /**
     * 底部广告
     */
    private fun loadAd(){
        // VIP users get no bottom ad. Otherwise the ad is shown only when the layout has the
        // container, labelled with the mapped withdrawal word plus a fixed suffix.
        if (App.isVip()) return
        val adContainer = findViewById<FrameLayout>(R.id.adContainerFly)
        adContainer?.also {
            showBottomAd(
                it,
                BottomADParam(
                    true,
                    "${WordReplaceUtil.getMappedString(R.string.tixian)}成功弹窗",
                    ""
                )
            )
        }
    }

}
