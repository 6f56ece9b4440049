/*
 * Shows a centered sign-in popup with a four-column grid of daily reward entries, a
 * calendar-reminder switch, a close button and a sign-in button. onCreate does all setup in order.
 * It ties the switch to the stored reminder state. It finds today's entry in daily_gold and marks
 * every entry against it before giving the list to the adapter. It then uses that same entry to
 * choose the sign-in button's image and click action. Closing runs closeCallback, signing in
 * passes today's entry to signInCallback, and both dismiss the popup.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.base.BaseCenterPopupView
import com.garrilix.common.app.App
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.common.widget.GridSpacingItemDecoration
import com.garrilix.walk.R
import com.garrilix.walk.home.adapter.SignInTaskNewAdapter
import com.garrilix.walk.utils.CalendarRemindUtil
import com.garrilix.walk.widget.SmallTrackSwitch
import unnamed.Analytics
import unnamed.DimenUtils
import unnamed.ResultProducer

/**
 * 签到活动
 */
@SuppressLint("ViewConstructor")
class KNewSignInTaskDialog(
    private val activity: Activity,
    private val signInData: SignInDataHomeBean,
    private val signInCallback: Function1<SignInDataHomeBean.DailyGold?, Unit>,
    private val closeCallback: ResultProducer<Unit>
) : BaseCenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_sign_in_task_k
    }

    /**
     * Today's reward entry, found in onCreate; it stays null when no entry reports is_today(), and
     * then tapping the sign-in button does nothing.
     */
    private var todayGold:SignInDataHomeBean.DailyGold? = null

    private val itemAdapter by lazy { SignInTaskNewAdapter() }

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<ViewDataBinding>(getPopupImplView())
        findViewById<SmallTrackSwitch>(R.id.reminder_sign_switch)?.let {

            it.setShowText(false)
            it.isChecked = CalendarRemindUtil.isCalendarRemind(activity)
            // Acts only when the requested state differs from the stored one, and the tracking
            // event is sent only when the reminder is being turned on.
            it.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked != CalendarRemindUtil.isCalendarRemind(activity)) {
                    if (isChecked) {
                        Analytics.getInstance().onEvent(App.instance, "homepg_signbegin_click")
                    }
                    CalendarRemindUtil().saveCalendarRemind(39321,activity,null,isChecked)
                    // The switch shows the stored state: unchanged while the calendar permission
                    // is being asked for, and then the nested callback this fires is skipped by the guard.
                    it.isChecked = CalendarRemindUtil.isCalendarRemind(activity)
                }
            }
        }
        findViewById<RecyclerView>(R.id.signInRv)?.also {
            it.addItemDecoration(GridSpacingItemDecoration(4,DimenUtils.dp2px(4),
                DimenUtils.dp2px(10),false))
            it.adapter = itemAdapter
        }
        // Stays 0 when no entry is today; if several are, the later one in the list sets both
        // todayIndex and todayGold. Seven entries where day 3 is today give todayIndex 3, and
        // every entry then gets setToday(3).
        var todayIndex=0
        if (signInData.daily_gold.isNotEmpty()) {
            signInData.daily_gold.forEach { item->
                if (item.is_today()){
                    todayIndex = item.day
                    todayGold = item
                }
            }
            signInData.daily_gold.forEach { item->
                item.setToday(todayIndex)
            }
            // Only the final entry is given itemType 1; the isNotEmpty guard keeps this index from
            // becoming -1.
            signInData.daily_gold[signInData.daily_gold.size-1].itemType = 1
            itemAdapter.setList(signInData.daily_gold)
        }

        findViewById<ImageView>(R.id.closeIv)?.setOnClickListener {
            closeCallback.invoke()
            dismiss()
        }
        findViewById<ImageView>(R.id.signInBtn)?.also {
            it.animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim)
            // A jlsp_num above 0 selects the ad button image; a null todayGold, or a null or zero
            // count, selects the plain image.
            if ((todayGold?.jlsp_num?:0)>0) it.setImageResource(R.mipmap.sign_in_dialog_pic_btn_ad)
            else it.setImageResource(R.mipmap.sign_in_dialog_pic_btn)
            it.setOnClickListener {
                // is_today() is checked again at click time, so the callback fires only while the
                // entry found at setup still reports today.
                todayGold?.also {self->
                    if (self.is_today()) {
                        Analytics.getInstance().onEvent(activity, "homepage_sign_click")
                        signInCallback.invoke(todayGold)
                        dismiss()
                    }
                }
            }
        }
    }
}
