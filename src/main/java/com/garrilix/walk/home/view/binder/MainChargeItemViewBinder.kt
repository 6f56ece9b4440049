/*
 * Binds the home screen's header card: user gold, the charging reward area, a lucky red packet
 * countdown, four tappable task slots and a flipper of app download cards. onBindViewHolder pushes
 * NewHomeMainUserInfo into a ViewHolder, whose own view taps all go through one onClick that
 * mostly posts EventBus events, starts activities or calls FlowTopListener. Charge reward numbers
 * live in MainHomePresenter.chargeReward, and updateChargeReward schedules a handler message whose
 * animateGoldIncrease raises reward_gold in place. The holder registers with EventBus and the
 * guide LiveData on attach and releases them on detach, while companion fields carry the
 * highlighted slot and the cash area bounds across instances.
 */
package com.garrilix.walk.home.view.binder

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrilix.common.app.App
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.EventTaskClick
import com.garrilix.common.bean.walk.GuideTouchEvent
import com.garrilix.common.bean.walk.HomeListCornersEvent
import com.garrilix.common.bean.walk.HomeSignTask
import com.garrilix.common.bean.walk.JumpAppDataBean
import com.garrilix.common.bean.walk.MainGuideEvent
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.NewHomeMainUserInfo
import com.garrilix.common.bean.walk.YunDongEvent
import com.garrilix.common.event.CommonEvents
import com.garrilix.common.event.HomeRefreshEvent
import com.garrilix.common.event.RandomRedPacketEvent
import com.garrilix.common.event.SignInEvent
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.receiver.BatteryChangingReceiver
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.DialogUtils
import com.garrilix.common.utils.AppUtils
import com.garrilix.common.utils.PackageInstallUtils
import com.garrilix.common.utils.RomUtils
import com.garrilix.common.utils.StoreUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.common.widget.TuiAAdTaskWrapper
import com.garrilix.walk.R
import com.garrilix.walk.databinding.ItemAppFlowBinding
import com.garrilix.walk.databinding.MainChargeItemLayoutBinding
import com.garrilix.walk.guide.GuideMainUtils
import com.garrilix.walk.home.activity.InnerSplashActivityNew
import com.garrilix.walk.home.presenter.MainHomePresenter
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity
import com.garrilix.walk.utils.BatteryChargeUtils
import com.garrilix.common.utils.MoneyUtils
import com.garrilix.walk.utils.NetworkUtils

import kotlin.math.max

import me.drakeet.multitype.ItemViewBinder
import me.hgj.jetpackmvvm.ext.util.layoutInflater
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AlipayUtils
import unnamed.Analytics
import unnamed.AppDownloader
import unnamed.BoostModeStore
import unnamed.DimenUtils
import unnamed.FloatingHbListener
import unnamed.FlowTopListener
import unnamed.ImageLoader
import unnamed.LogUtils
import unnamed.ThreadHelper
import unnamed.UserInfo
import unnamed.WordReplaceUtil
import unnamed.clickNoRepeat

/**
 * 首页顶部布局
 */
class MainChargeItemViewBinder(
    private val context: Context,
    private val presenter: MainHomePresenter,
    private val flowTopListener: FlowTopListener
) : ItemViewBinder<NewHomeMainUserInfo, MainChargeItemViewBinder.ViewHolder>() {

    /**
     * Holds the header's views and per-card state; it listens to its own clicks, to the countdown
     * view's attach and detach, and to guide events delivered through EventBus.
     */
    class ViewHolder(itemView: View, val context: Context) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener,
        FloatingHbListener, View.OnAttachStateChangeListener {
        val viewBinder = MainChargeItemLayoutBinding.bind(itemView)

        /**
         * Countdown milliseconds saved on detach so the countdown can resume from the same point
         * on the next attach; 0 means nothing to resume.
         */
        var countDownRemaining = 0L
        var listener: FlowTopListener? = null
        /**
         * One bounce animation shared by every slot of this holder, created lazily by
         * startBounceAnimation and restarted on attach.
         */
        var translateAnimation: Animation? = null
        var mainUserInfo: NewHomeMainUserInfo? = null //当前数据

        /**
         * Dispatches on the tapped view's id; each branch ends the method, so at most one action
         * runs per tap.
         */
        override fun onClick(v: View) {
            val context = itemView.context ?: return
            val id = v.id
            if (id == R.id.withdrawTv) {
                val intent = Intent(context, InnerSplashActivityNew::class.java)
                intent.putExtra(InnerSplashActivityNew.EXTRA_TYPE, 10)
                context.startActivity(intent)
                Analytics.getInstance().onEvent(App.instance, "23_cdyb_mdsj")
                return
            }
            // Finds the tapped slot by matching its root view id, then checks in order: the slot
            // has a task, the slot is enabled, and then the task type picks the action. An unknown
            // type does nothing.
            if (id == R.id.task_lay_right_top || id == R.id.task_lay_right_bottom || id == R.id.task_lay_left_bottom || id == R.id.task_lay_left_top) {
                // The slot tap goes ahead only when ClickUtils.isClickAllowed() returns true;
                // otherwise the tap is dropped.
                if (!ClickUtils.isClickAllowed()) return
                val slot = taskSlots.firstOrNull { it.rootView.id == id } ?: return
                when (val bean = slot.task) {
                    null -> return
                    else -> {
                        // enabled is false when updateTaskSlot saw task.times greater than 1, so
                        // the tap only shows the cooling-down toast.
                        if (!slot.enabled) {
                            ToastUtils.show(WordReplaceUtil.getMappedString(R.string.hongbao) + "冷却中，请稍后再来!")
                            return
                        }
                        when (bean.type) {
                            "random" -> {
                                // A remain_num of 0 or less shows the daily-limit toast instead of
                                // the event; the analytics event below is logged in both cases.
                                if (bean.remain_num <= 0) {
                                    ToastUtils.show("今日${WordReplaceUtil.getMappedString(R.string.lingqu)}已达上限，明日再来吧！")
                                } else {
                                    EventBus.getDefault().post(RandomRedPacketEvent(bean))
                                }
                                Analytics.getInstance().onEvent(App.instance, "28_cdyb_mdsj")
                            }

                            "signed" -> {
                                EventBus.getDefault().post(SignInEvent(0, false))
                                Analytics.getInstance().onEvent(App.instance, "27_cdyb_mdsj")
                            }

                            "zfblxj" -> {
                                Analytics.getInstance().onEvent(App.instance, "cashicon-click", "cashicon-click-count(点击次数)")
                                // Here the click analytics event is logged before the check, and
                                // only a positive remain_num reaches the listener.
                                if (bean.remain_num > 0) {
                                    listener?.onZfblxjClick(bean)
                                } else {
                                    ToastUtils.show("今日${WordReplaceUtil.getMappedString(R.string.lingqu)}已达上限，请明日再来~")
                                }
                            }

                            "baiyuan" -> {
                                val intent = Intent(this.context, CashRedEnvelopeActivity::class.java)
                                this.context.startActivity(intent)
                                Analytics.getInstance().onEvent(App.instance, "30_cdyb_mdsj")
                            }

                            "gold" -> {
                                EventBus.getDefault().post(YunDongEvent("${bean.task_id}", false, YunDongEvent.POSITION_RED))
                                Analytics.getInstance().onEvent(App.instance, "25_cdyb_mdsj")
                            }

                            "sqjl" -> {
                                val event = YunDongEvent("${bean.task_id}", true, YunDongEvent.POSITION_SHOU_QI)
                                event.bean = bean
                                EventBus.getDefault().post(event)
                                Analytics.getInstance().onEvent(App.instance, "29_cdyb_mdsj")
                            }

                            "lmkhb" -> {
                                EventBus.getDefault().post(YunDongEvent("${bean.task_id}", false, YunDongEvent.POSITION_MONEY_RED))
                                Analytics.getInstance().onEvent(App.instance, "homepg_flowhbicon_click")
                            }
                        }
                        // Returns even when the type matched no branch, so a slot id never falls
                        // through to the checks below.
                        return
                    }
                }
            }
            // Three states, checked in order: the red packet is finished for today, the countdown
            // has ended and it can be claimed, or it is still cooling down.
            if (id == R.id.count_down_lay_1) {  // 手气红包
                if (isRedPacketDone) {
                    ToastUtils.show("今日手气" + WordReplaceUtil.getMappedString(R.string.hongbao) + WordReplaceUtil.getMappedString(R.string.lingqu) + "完毕，请明天再来")
                } else if (canClaimRedPacket) {
                    EventBus.getDefault().post(CommonEvents(true, "limitSqhb", CommonEvents.SQHB_TYPE, ""))
                } else {
                    ToastUtils.show("手气" + WordReplaceUtil.getMappedString(R.string.hongbao) + "冷却中，请稍后再来")
                }
            } else if (id == R.id.chb_img) {
                val intent = Intent(context, InnerSplashActivityNew::class.java)
                intent.putExtra(InnerSplashActivityNew.EXTRA_TYPE, 3)
                context.startActivity(intent)
            } else if (id == R.id.qd_img) {
                listener?.onQdClick(signTask)
            } else if (id == R.id.charge_img) {
                val intent = Intent(context, InnerSplashActivityNew::class.java)
                intent.putExtra(InnerSplashActivityNew.EXTRA_TYPE, 4)
                context.startActivity(intent)
            } else if (id == R.id.click_battery_area || id == R.id.stepClickGetGoldBtn) {
                // A missing chargeReward counts as a limit of 0 and shows the limit toast. The
                // analytics event depends only on whether the reward state is ready for
                // withdrawal, not on the limit.
                val chargeReward = MainHomePresenter.chargeReward.value
                val limit = chargeReward?.remain_reward_gold ?: 0
                if (limit <= 0) {
                    ToastUtils.show("太厉害了，您充电赚${WordReplaceUtil.getMappedString(R.string.jinbi)}已达到上限，今日后续充电不再下发奖励，次日恢复，请明日继续！", false)
                } else {
                    EventBus.getDefault().post(EventTaskClick("power_reward_btn"))
                }
                if (MainHomePresenter.rewardState.isWithdrawReady()) {
                    Analytics.getInstance().onEvent(App.instance, "33_cdyb_mdsj")//点击领金币-可提现
                } else {
                    Analytics.getInstance().onEvent(App.instance, "31_cdyb_mdsj")//点击领金币-不可提现
                }
            } else if (id == R.id.helpTv) {
                // An empty or missing url opens nothing, but the analytics event is still logged.
                val url = mainUserInfo?.data?.rhzq_url ?: ""
                if (!TextUtils.isEmpty(url)) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("Url", url)
                    bundle.putString("Task", "H5")
                    bundle.putString("Title", "如何${WordReplaceUtil.getMappedString(R.string.zuanqian)}")
                    bundle.putBoolean("isShowClose", false)
                    bundle.putBoolean("isShow", false)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
                Analytics.getInstance().onEvent(App.instance, "24_cdyb_mdsj")
            } else if (id == R.id.feedback_tv) {
                val intent = Intent(context, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("Url", mainUserInfo!!.data.kf_url)
                bundle.putString("Task", "H5")
                bundle.putString("Title", "意见反馈")
                bundle.putBoolean("isShowClose", true)
                intent.putExtras(bundle)
                context.startActivity(intent)
            } else if (id == R.id.iv_alipay_skip) {
                // AlipayUtils.open() runs before the link check; only opening the web page depends
                // on jump_url.
                AlipayUtils.open()
                val jumpUrl = mainUserInfo?.data?.jump_alipay_info?.jump_url
                if (TextUtils.isEmpty(jumpUrl)) {
                    ToastUtils.show("暂无链接")
                    return
                }
                WebViewActivity.start(context, jumpUrl, "", false)
            }
        }

        /**
         * Replays guide taps as real clicks so they follow the same onClick paths. Position 3 uses
         * highlightIndex, and when it is -1 getOrNull gives null and nothing happens.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onGuideTouchEvent(event: GuideTouchEvent) {
            when (event.position) {
                //模拟一下点击
                1 -> {
                    stepGetGoldBtn.performClick()
                }

                2 -> { //提现
                    withdrawText.performClick()
                }

                3 -> {
                    taskSlots.getOrNull(highlightIndex)?.rootView?.performClick()
                }
            }
        }

        /**
         * Runs when countDownView is attached, because the holder is registered as that view's
         * attach listener. It guards against registering with EventBus twice, resumes any saved
         * countdown and restarts the shared bounce on slots that are visible.
         */
        override fun onViewAttachedToWindow(v: View) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
            if (countDownRemaining > 0) {
                countDownView.start(countDownRemaining)
            }
            if (translateAnimation != null) {
                taskSlots.forEach {
                    if (it.rootView.visibility == View.VISIBLE) {
                        it.rootView.clearAnimation()
                        it.rootView.startAnimation(translateAnimation)
                    }
                }
            }
            // observeForever stays active until it is removed, so the detach method must remove
            // both observers to stop them calling into a recycled holder.
            GuideMainUtils.getFirstGuide().getLiveData().observeForever(goldObserver)
            GuideMainUtils.getSecondGuide().getLiveData().observeForever(guideObserver)
            LogUtils.d("MainFlowTopItemViewBinder", "CountDown onViewAttachedToWindow  CountDownTime = $countDownRemaining")
        }

        /**
         * Mirrors the attach method, saving the countdown position before the view stops it.
         */
        override fun onViewDetachedFromWindow(v: View) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
            countDownRemaining = countDownView.remainTime
            LogUtils.d("MainFlowTopItemViewBinder", "CountDown onViewDetachedFromWindow  CountDownTime = $countDownRemaining")
            GuideMainUtils.getFirstGuide().getLiveData().removeObserver(goldObserver)
            GuideMainUtils.getSecondGuide().getLiveData().removeObserver(guideObserver)
            // Drops any pending gold increase message, so animateGoldIncrease never runs on a
            // detached view.
            weakHandler.removeCallbacksAndMessages(null)
        }

        /**
         * Shows the sparkle animation for one run. The listener removes itself on end or cancel,
         * so repeated calls do not stack listeners, and it pauses and hides the view on the next
         * frame.
         */
        fun playCashRedLottie() {
            val lottieView = viewBinder.sparkleAnim
            val animatorListener = object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    lottieView.removeAnimatorListener(this)
                    viewBinder.sparkleAnim.post {
                        lottieView.pauseAnimation()
                        lottieView.invisible()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    lottieView.removeAnimatorListener(this)
                    viewBinder.sparkleAnim.post {
                        lottieView.pauseAnimation()
                        lottieView.invisible()
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            }
            lottieView.addAnimatorListener(animatorListener)
            lottieView.visible()
            // Play is posted so it starts after the visibility change has been processed.
            lottieView.post {
                lottieView.playAnimation()
            }
        }

        /**
         * 领取金币
         */
        override fun onGoldReceived(goldBean: GoldBean, msg: String) {
            // Asks for a fresh task list 1200 ms after gold arrives, through GetTaskListTask
            // posting GetTaskListEvent.
            ThreadHelper.runDelayed(GetTaskListTask(), 1200L)
        }

        /**
         * 报错
         */
        override fun onError(errMsg: String) {
            LogUtils.d("MainFlowTopItemViewBinder", "errMsg = $errMsg")
        }

        var signTask: HomeSignTask? = null
        /**
         * Last gold value written to userGoldText; onBindViewHolder rewrites the text only when
         * the new gold differs.
         */
        var currentGold = 1
        val messageWhat = 100012
        /**
         * Main-looper handler. Only messageWhat is handled, by running animateGoldIncrease on
         * titleText's queue; other messages return false so they count as not handled.
         */
        val weakHandler = Handler(Looper.getMainLooper()) {
            if (it.what == messageWhat) {
                viewBinder.titleText.post {
                    animateGoldIncrease()
                }
                return@Handler true
            }
            return@Handler false
        }
        val adTaskWrapper = TuiAAdTaskWrapper(context)
        /**
         * Index i holds the slot for task.position i + 1, so position 1 uses slotLayout2, 2 uses
         * slotLayout4, 3 uses slotLayout1 and 4 uses slotLayout3.
         */
        val taskSlots = listOf(
            TaskSlot(
                viewBinder.slotLayout2, viewBinder.starIcon3, viewBinder.slotText2, viewBinder.starIcon4
            ), TaskSlot(
                viewBinder.slotLayout4, viewBinder.starIcon7, viewBinder.slotText3, viewBinder.starIcon8
            ), TaskSlot(
                viewBinder.slotLayout1, viewBinder.starIcon1, viewBinder.slotText1, viewBinder.starIcon2
            ), TaskSlot(
                viewBinder.slotLayout3, viewBinder.starIcon5, viewBinder.slotText4, viewBinder.starIcon6
            )

        )

        val batteryView = viewBinder.batteryView
        val uidText = viewBinder.slotText5 //uid
        val cashRedTipsText = viewBinder.actionButton
        val cashRedLottie = viewBinder.sparkleAnim
        val countDownLayout = viewBinder.progressLayout
        val countDownView = viewBinder.countdownView
        val countDownTips = viewBinder.timeText
        val withdrawText = viewBinder.shapeButton
        val userGoldText = viewBinder.slotText7
        val clickGetGoldLayout = viewBinder.bottomLayout
        val goldHintLottie = viewBinder.coinAnim
        val clickGetGoldLottie = viewBinder.boxAnim
        val chbImage = viewBinder.rightImage
        val qdImage = viewBinder.flashIcon //签到
        val chargeImage = viewBinder.leftImage //充电
        val helpView: LinearLayout = viewBinder.tipLayout //如何赚钱
        val stepGetGoldBtn = viewBinder.amountText
        val feedbackText = viewBinder.bonusButton //意见反馈
        val alipaySkipImage = viewBinder.tipIcon // 跳转到支付宝的
        val appFlipper = viewBinder.noticeFlipper
        val mainLayout = viewBinder.topLayout
        val withdrawLayout = viewBinder.shapeLayout
        val disableGetGoldImage = viewBinder.closeIcon
        /**
         * Red packet flags read by onClick; the countdown end listener sets canClaimRedPacket to
         * true and isRedPacketDone to false.
         */
        var isRedPacketDone = false
        var canClaimRedPacket = false
        /**
         * Kept as fields so the same instances passed to observeForever on attach can be removed
         * on detach.
         */
        private val goldObserver = Observer<Boolean> { onGoldChanged(it) }
        private val guideObserver = Observer<Boolean> { onGuideChanged(it) }
        init {
            taskSlots.forEach { it.rootView.setOnClickListener(this) }
            stepGetGoldBtn.setOnClickListener(this)
            chbImage.setOnClickListener(this)
            qdImage.setOnClickListener(this)
            chargeImage.setOnClickListener(this)
            withdrawText.setOnClickListener(this)
            countDownLayout.setOnClickListener(this)
            helpView.setOnClickListener(this)
            feedbackText.setOnClickListener(this)
            alipaySkipImage.setOnClickListener(this)
            viewBinder.dividerView.setOnClickListener(this)
            countDownView.addOnAttachStateChangeListener(this)
            // Every 1000 ms it writes the remaining whole seconds back into the bound data, for
            // example 45500 ms becomes 45. A later bind then restarts the countdown from that
            // value instead of the server's original value.
            countDownView.setOnCountdownIntervalListener(1000) { _, remainTime ->
                mainUserInfo?.data?.sqhb_residuetime = remainTime.toInt() / 1000
                LogUtils.d("MainFlowTopItemViewBinder", "mLuckCountDownView onInterval  SqhbResiduetime = ${remainTime}")
            }

            // When the countdown reaches zero it swaps to the claim text and marks the red packet
            // claimable for onClick.
            countDownView.setOnCountdownEndListener { view ->
                view ?: return@setOnCountdownEndListener
                LogUtils.d("MainFlowTopItemViewBinder", "mLuckCountDownView end RemainTime = ${view.remainTime}")
                countDownView.visibility = View.GONE
                countDownTips.visibility = View.VISIBLE
                countDownTips.text = "立即${WordReplaceUtil.getMappedString(R.string.lingqu)}"
                canClaimRedPacket = true
                isRedPacketDone = false
            }

            // On each wave animation replacement, the sparkle plays only while reward_gold is
            // still below remain_reward_gold; otherwise it is paused.
            batteryView.setWaveAnimatorReplaceListener {
                val chargeReward = MainHomePresenter.chargeReward.value
                if (chargeReward != null && chargeReward.reward_gold < chargeReward.remain_reward_gold) {
                    playCashRedLottie()
                } else {
                    viewBinder.sparkleAnim.pauseAnimation()
                }
            }
        }

        /**
         * Applies the first guide's state to the highlighted slot. true stops its bounce and
         * records that in the shared shouldClearAnimation flag; false clears the flag and restarts
         * the bounce. null is ignored.
         */
        private fun onGoldChanged(isWithdraw: Boolean?) {
            if (isWithdraw == null) return
            val slot = taskSlots.getOrNull(highlightIndex)
            slot?.rootView?.run {
                if (isWithdraw == true) {
                    // The flag is read at the end of onBindViewHolder, because updateTaskSlot
                    // restarts the bounce on every bind.
                    shouldClearAnimation = true
                    clearAnimation()
                } else { // 重置动画
                    shouldClearAnimation = false
                    visibility = View.VISIBLE
                    clearAnimation()
                    startAnimation(translateAnimation)
                }
            }
        }

        /**
         * 记录提现区域在窗口中的位置
         */
        fun refreshCashBounds() {
            // Computes the bounds only while cashRedBounds is empty and the layout has a size, so
            // it must run after layout, which is why onBindViewHolder posts it. Once set, the
            // shared rectangle is kept.
            val location = IntArray(2)
            if (cashRedBounds.isEmpty) {
                withdrawLayout.getLocationInWindow(location)
                if (withdrawLayout.width > 0 && withdrawLayout.height > 0) {
                    // Window coordinates of withdrawLayout, widened 22 dp to the left.
                    cashRedBounds.set(
                        location[0].toFloat() - DimenUtils.dpToPx(22), location[1].toFloat(), location[0] + withdrawLayout.width.toFloat(),
                        location[1] + withdrawLayout.height.toFloat()
                    )
                }
            }
        }

        /**
         * Raises the charge reward by one step, unless the gold text animation is still running; a
         * skipped step is not queued again.
         */
        private fun animateGoldIncrease() {
            val chargeReward = MainHomePresenter.chargeReward
            if (chargeReward.value == null) return
            val anim = viewBinder.titleText.animation
            if (anim == null || !anim.hasStarted() || anim.hasEnded()) {
                val goldAnimationText = viewBinder.titleText
                goldAnimationText.visible()
                val perVal = chargeReward.value?.reward_gold ?: 0
                // reward_gold is changed in place on the stored object. For example, with
                // reward_gold 40, every_reward_gold 10 and remain_reward_gold 45, it becomes 50
                // and is then clamped to 45.
                chargeReward.value?.let { it.reward_gold += (chargeReward.value?.every_reward_gold ?: 0) }
                if ((chargeReward.value?.reward_gold ?: 0) > (chargeReward.value?.remain_reward_gold
                        ?: 0)
                ) {
                    chargeReward.value?.let { it.reward_gold = chargeReward.value?.remain_reward_gold ?: 0 }
                }
                // Shows the difference after clamping, never less than 1. In the example above the
                // text is +5; already at 45 it would be 45 - 45 = 0, shown as +1.
                goldAnimationText.text = "+${max((chargeReward.value?.reward_gold ?: 0) - perVal, 1)}"
                playTargetViewAnimation(goldAnimationText) {
                    goldAnimationText.invisible()
                    // Writes the changed object back into MainHomePresenter.chargeReward once the
                    // floating text has finished.
                    MainHomePresenter.chargeReward.value = chargeReward.value
                }
            }
        }

        /**
         * Plays a pop-up-and-float effect on targetView and runs overAction once the whole set has
         * ended.
         */
        fun playTargetViewAnimation(targetView: View, overAction: () -> Unit) {
            targetView.clearAnimation()
            // false lets each child keep its own duration and interpolator, so the set lasts as
            // long as its longest part, 1000 ms.
            val animSet = AnimationSet(false)
            // Grows from 0 to full size around the bottom center of the view.
            val scaleAnim = ScaleAnimation(
                0f, 1f, 0f, 1f, targetView.width / 2f, targetView.height.toFloat()
            )
            scaleAnim.duration = 500
            val alphaAnimation = AlphaAnimation(0f, 1f)
            alphaAnimation.duration = 500
            //向上移动动画效果
            val translateAnimation2 = TranslateAnimation(0f, 0f, 0f, -targetView.height.toFloat())
            translateAnimation2.duration = 1000
            translateAnimation2.interpolator = DecelerateInterpolator()
            animSet.addAnimation(alphaAnimation)
            animSet.addAnimation(scaleAnim)
            animSet.addAnimation(translateAnimation2)
            animSet.setAnimationListener(AnimationEndListener(targetView, overAction))
            targetView.startAnimation(animSet)
        }

        /**
         * A false value from the second guide posts a home refresh; true and null do nothing.
         */
        private fun onGuideChanged(it: Boolean?) {
            if (it == false) {
                EventBus.getDefault().post(HomeRefreshEvent(true))
            }
        }

        fun updateRedState(showRed: Boolean) {
        }
    }

    /**
     * Fills one slot from a task and restarts its bounce. It resets the layout width, visibility
     * and tag each time, because slots are reused across binds and task types.
     */
    private fun updateTaskSlot(
        viewHolder: ViewHolder, taskSlot: TaskSlot, task: MainHeaderTaskBean
    ) {
        // An ad attached for a previous zfbhd task is detached only when the slot now holds a
        // different object; rebinding the same task object keeps it.
        if (taskSlot.task?.type == "zfbhd" && taskSlot.task !== task) {
            viewHolder.adTaskWrapper.detachAd()
        }
        taskSlot.task = task
        // 更新标题
        taskSlot.titleView.text = if (task.times > 1) {
            // More than one time marks the slot as cooling: taps are refused in onClick and the
            // title comes from clock(task.times). A value of 1 or less shows the task name and
            // enables taps.
            taskSlot.enabled = false
            clock(task.times)
        } else {
            taskSlot.enabled = true
            task.name
        }

        taskSlot.contentView.updateLayoutParams<ViewGroup.LayoutParams> {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        taskSlot.rootView.visible()
        taskSlot.titleView.visible()
        // The tag is hidden by default and shown again only for the random, signed and lmkhb
        // types.
        taskSlot.tagView.invisible()
        // 更新图标样式
        when (task.type) {
            "random" -> {
                taskSlot.tagView.visible()
                taskSlot.tagView.setBackgroundResource(R.mipmap.home_pic_xjttl_tag)
                taskSlot.contentView.setImageResource(R.mipmap.home_pic_xjttl)
            }

            "signed" -> {
                taskSlot.tagView.visible()
                taskSlot.tagView.setBackgroundResource(R.mipmap.home_pic_qdlxj_tag)
                taskSlot.contentView.setImageResource(R.mipmap.home_pic_qdlxj)
            }

            "zfblxj" -> taskSlot.contentView.setImageResource(R.mipmap.home_pic_zfb_hb)
            "baiyuan" -> taskSlot.contentView.setImageResource(R.mipmap.home_pic_byhb)

            "lmkhb" -> {
                taskSlot.tagView.visible()
                taskSlot.tagView.setBackgroundResource(R.mipmap.ic_xuanfuhongbao_tag)
                taskSlot.contentView.setImageResource(R.mipmap.ic_xuanfuhongbao_bg)
            }

            "zfbhd" -> {
                // zfbhd sets a fixed 100 dp width and lets adTaskWrapper fill contentView, hiding
                // the title; the width reset above undoes this when the slot later holds another
                // type.
                taskSlot.contentView.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = DimenUtils.dp2px(100f)
                }
                viewHolder.adTaskWrapper.attachAd(taskSlot.contentView, task, 1)
                taskSlot.titleView.gone()
            }

            else -> taskSlot.contentView.setImageResource(R.mipmap.ic_xuanfujinbi_bg)
        }
        startBounceAnimation(viewHolder, taskSlot.rootView)
    }

    /**
     * Starts the holder's shared bounce on targetView. A missing holder or view does nothing.
     */
    private fun startBounceAnimation(viewHolder: ViewHolder?, targetView: View?) {
        viewHolder ?: return
        targetView ?: return
        // Moves the view 15 px down and back, 500 ms each way, repeating forever.
        if (viewHolder.translateAnimation == null) {
            viewHolder.translateAnimation = TranslateAnimation(0f, 0f, 0f, 15f).apply {
                duration = 500
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            }
        }
        val currentAnim = targetView.animation
        // Restarts the animation unless the view is already running this exact animation, so
        // rebinding does not make a bouncing slot jump.
        if (currentAnim != viewHolder.translateAnimation || currentAnim == null || !currentAnim.hasStarted() || currentAnim.hasEnded()) {
            clearViewAnimation(targetView)
            targetView.startAnimation(viewHolder.translateAnimation)
        }
    }

    private fun clearViewAnimation(view: View?) {
        view ?: return
        view.clearAnimation()
    }

    /**
     * View group for one task position plus the task it shows.
     */
    class TaskSlot(
        val rootView: ViewGroup,
        val contentView: ImageView,
        val titleView: TextView,
        val tagView: ImageView
    ) {
        /**
         * null means the slot has no task for the current bind, and onClick ignores taps on it.
         */
        var task: MainHeaderTaskBean? = null
        /**
         * false while the task reports times greater than 1.
         */
        var enabled: Boolean = true
    }

    /**
     * Created lazily, one per binder, and shared by every holder it binds.
     */
    private val batteryChangingReceiver by lazy { BatteryChangingReceiver() }

    /**
     * 底部 点击充电获取金币提示动画
     */
    private fun updateGetGoldState(
        holder: ViewHolder, userInfo: NewHomeMainUserInfo.NewHomeMainUserInfoDataBean
    ) {
        // With no withdrawal ready and no remaining count, the reward animation is paused and
        // hidden, and the box animation shows only while remain_reward_gold is above 0. Otherwise
        // the reward animation resumes and the box is hidden.
        val rewardState = MainHomePresenter.rewardState
        if (!rewardState.isWithdrawReady() && rewardState.remainCount() <= 0) {
            // Play state changes are posted to run after the current layout pass.
            holder.clickGetGoldLayout.post {
                holder.viewBinder.rewardAnim.pauseAnimation()
                holder.viewBinder.rewardAnim.invisible()
            }
            val remainRewardGold = MainHomePresenter.chargeReward.value?.remain_reward_gold ?: 0
            holder.clickGetGoldLottie.visibility =
                if (remainRewardGold <= 0) View.INVISIBLE else View.VISIBLE
        } else {
            holder.clickGetGoldLayout.post {
                holder.viewBinder.rewardAnim.visible()
                holder.viewBinder.rewardAnim.resumeAnimation()
            }
            holder.clickGetGoldLottie.invisible()
        }
        // The gold hint is left unchanged while the guide sparkle is visible; otherwise it follows
        // whether withdrawal is ready.
        if (holder.cashRedLottie.visibility != View.VISIBLE) {
            if (rewardState.isWithdrawReady()) {
                holder.goldHintLottie.visible()
                holder.clickGetGoldLayout.post {
                    holder.goldHintLottie.resumeAnimation()
                }
            } else {
                holder.goldHintLottie.invisible()
                holder.goldHintLottie.pauseAnimation()
            }
        }
    }

    /**
     * Updates the charge reward text and keeps at most one gold increase message queued.
     */
    private fun updateChargeReward(viewHolder: ViewHolder, hasOnCharge: Boolean) {
        val chargeReward = MainHomePresenter.chargeReward.value
        // Under the limit when reward_gold is at most remain_reward_gold and remain_reward_gold is
        // positive. For example, 30 of 100 shows +30, while 0 of 0 shows the limit text and the
        // disabled icon.
        val hasLimit = chargeReward?.run {
            reward_gold <= remain_reward_gold && remain_reward_gold > 0
        } == true
        chargeReward?.let { data ->
            viewHolder.viewBinder.subtitleText.text = if (hasLimit) {
                viewHolder.disableGetGoldImage.gone()
                Html.fromHtml(
                    context.getString(
                        R.string.charge_coin_text,
                        WordReplaceUtil.getMappedString(R.string.shouyi),
                        "+${data.reward_gold}",
                        WordReplaceUtil.getMappedString(R.string.jinbi),
                        WordReplaceUtil.getMappedString(R.string.lingqu)
                    )
                )
            } else {
                viewHolder.disableGetGoldImage.visible()
                val content = context.getString(R.string.charge_coin_reach_limit_text)
                WordReplaceUtil.replaceWords(content)
            }
            // Increases are scheduled only while reward_gold is strictly below remain_reward_gold,
            // so at 100 of 100 the pending message is removed and the gold text is hidden.
            val everyExceedTotal = data.reward_gold < data.remain_reward_gold
            BatteryChargeUtils.refresh(context)
            if (everyExceedTotal) {
                // The hasMessages check stops repeated calls from stacking messages. A handled
                // message does not queue another; the next one is queued on a later call to this
                // method.
                if (!viewHolder.weakHandler.hasMessages(viewHolder.messageWhat)) {
                    viewHolder.viewBinder.titleText.invisible()
                    // The delay is every_reward_time minus one second, never below 0. For example,
                    // every_reward_time 5 gives 4000 ms.
                    viewHolder.weakHandler.sendMessageDelayed(
                        viewHolder.weakHandler.obtainMessage(viewHolder.messageWhat),
                        max(data.every_reward_time - 1, 0) * 1000L
                    )
                }
            } else {
                viewHolder.weakHandler.removeMessages(viewHolder.messageWhat)
                viewHolder.viewBinder.titleText.invisible()
            }
        } ?: kotlin.run {
            viewHolder.viewBinder.subtitleText.text = ""
            viewHolder.viewBinder.titleText.invisible()
        }
    }

    /**
     * Inflates the header layout without attaching it; the parent RecyclerView attaches it.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        LogUtils.d("MainFlowTopItemViewBinder", "onCreateViewHolder  ")
        val view = inflater.inflate(R.layout.main_charge_item_layout, parent, false)
        return ViewHolder(view, context)
    }

    /**
     * Binds one NewHomeMainUserInfo. Data that is null stops the bind before any view or holder
     * field changes.
     */
    override fun onBindViewHolder(holder: ViewHolder, userInfo: NewHomeMainUserInfo) {
        DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
        LogUtils.d("MainFlowTopItemViewBinder", "onBindViewHolder  ")
        val userInfoData = userInfo.data ?: return

        userInfo.isCache
        val hasChargeState = appViewModel.batteryCharging.value ?: false
        updateChargeReward(holder, hasChargeState)
        holder.batteryView.reset()
        holder.feedbackText.visibility = if (TextUtils.isEmpty(userInfo.data.kf_url)) View.GONE else View.VISIBLE
        //支付宝跳过入口
        val jumpAlipayInfo = userInfo.data?.jump_alipay_info
        // The jump entry is shown only when entry_switch is exactly 1; null or any other value
        // hides it.
        if (jumpAlipayInfo != null && jumpAlipayInfo.entry_switch != null && jumpAlipayInfo.entry_switch == 1) {
            Glide.with(context).load(jumpAlipayInfo.icon_url ?: "").into(holder.alipaySkipImage)
            holder.alipaySkipImage.visible()
        } else {
            holder.alipaySkipImage.gone()
        }
        holder.uidText.text = UserInfo.getInstance().userId

        holder.listener = flowTopListener
        holder.mainUserInfo = userInfo
        holder.signTask = userInfo.signTask

        // Posted so the withdraw area has been laid out before its bounds are measured.
        holder.itemView.post {
            holder.refreshCashBounds()
        }
        val jumpAppData = userInfo.data.jump_app_data
        val inflater = context.layoutInflater
        // The flipper's children are rebuilt on every bind with data, and each card's button goes
        // to handleAppItemClick.
        holder.appFlipper.stopFlipping()
        if (jumpAppData != null && jumpAppData.size > 0 && inflater != null) {
            holder.appFlipper.removeAllViews()
            for (bean in jumpAppData) {
                val slotBinding = ItemAppFlowBinding.inflate(inflater)

                var logo: Any? = bean.logo
                val text = bean.btn_text
                val des = bean.desc
                if (TextUtils.isEmpty(bean.logo)) {
                    logo = R.drawable.bg_pic_default
                }
                ImageLoader.loadRounded(App.instance, logo, slotBinding.ivLogo, 5f)

                slotBinding.slotText.text = if (TextUtils.isEmpty(des)) "暂无描述" else des
                slotBinding.slotBtn.text = if (TextUtils.isEmpty(text)) "去下载" else text

                //点击事件
                slotBinding.slotBtn.clickNoRepeat {
                    handleAppItemClick(holder, slotBinding.root, bean)
                }
                holder.appFlipper.addView(slotBinding.root)
            }
            // app_lunbo_time is in seconds, defaulting to 6, which gives 6000 ms between flips.
            holder.appFlipper.flipInterval = (userInfo.data?.app_lunbo_time ?: 6) * 1000
            holder.mainLayout.visible()
            // A single card is shown without flipping.
            if (holder.appFlipper.childCount > 1) {
                holder.appFlipper.startFlipping()
            } else {
                holder.appFlipper.stopFlipping()
            }
        } else {
            holder.mainLayout.gone()
        }
        // true when there are no app cards, which is also when mainLayout is hidden.
        EventBus.getDefault().post(HomeListCornersEvent(jumpAppData == null || jumpAppData.size <= 0))
        if (holder.currentGold != userInfoData.gold) {//金币变化
            holder.userGoldText.text = "" + userInfoData.gold
        }
        holder.currentGold = userInfoData.gold
        // Reset on every bind and then set to the first lmkhb task in list order, not position
        // order. For example, lmkhb tasks listed as position 3 and then position 1 give index 2.
        highlightIndex = -1
        val physicalTaskList = userInfo.taskBeanList ?: emptyList()
        //隐藏所有子项
        for (taskSlot in holder.taskSlots) {
            // Every slot is hidden and cleared first, so slots without a task in this list stay gone.
            taskSlot.rootView.gone()
            taskSlot.task = null
        }
        //遍历所有任务
        for (task in physicalTaskList) {
            // Positions outside 1 to 4 match no slot and are skipped.
            val taskSlot = holder.taskSlots.getOrNull(task.position - 1)
            if (taskSlot != null) {
                updateTaskSlot(holder, taskSlot, task)
                // 记录首个 lmkhb 任务所在位置
                if (task.type == "lmkhb" && highlightIndex == -1) {
                    highlightIndex = task.position - 1
                }
            }
        }

        // The show event is reported at most once per binder instance, however many binds follow.
        val hasZfblxj = holder.taskSlots.any { it.task?.type == "zfblxj" }
        if (hasZfblxj && !hasReportedCashIconShow) {
            hasReportedCashIconShow = true
            Analytics.getInstance().onEvent(App.instance, "cashicon-show")
        }
        holder.updateRedState(userInfoData.yundong_red_time <= 1)
        // Restarts the red packet countdown from the remaining seconds in the data, which the
        // interval listener keeps updating.
        holder.countDownView.start(userInfoData.sqhb_residuetime * 1000L)
        updateGetGoldState(holder, userInfoData)
        val firstSlot = holder.taskSlots.getOrNull(0)
        // The guide sparkle and tip are shown only when the guide flag is set and the first slot
        // holds a visible lmkhb task; in every other case both are paused and hidden.
        if (firstSlot != null && userInfoData.isShowGuideLmk) {
            if (firstSlot.task?.type == "lmkhb" && firstSlot.rootView.isShown) {
                firstSlot.rootView.post {
                    holder.cashRedLottie.visibility = View.VISIBLE
                    holder.cashRedTipsText.visibility = View.VISIBLE
                    holder.cashRedLottie.resumeAnimation()
                }
            } else {
                holder.cashRedLottie.pauseAnimation()
                holder.cashRedLottie.visibility = View.INVISIBLE
                holder.cashRedTipsText.visibility = View.INVISIBLE
            }
        } else {
            holder.cashRedLottie.pauseAnimation()
            holder.cashRedLottie.visibility = View.INVISIBLE
            holder.cashRedTipsText.visibility = View.INVISIBLE
        }
        // Only a non-empty formatted sign_hot amount is stored, so an empty result leaves the
        // earlier stored value.
        val signRmbCount = MoneyUtils.formatMoney(userInfoData.sign_hot)
        if (!TextUtils.isEmpty(signRmbCount)) {
            BoostModeStore.putString(
                "KEY_SIGN_RMB_COUNT", signRmbCount
            )
        }
        // Posts the first guide step once per binder, one second after the first bind.
        if (isFirstBind) {
            isFirstBind = false
            holder.itemView.postDelayed({
                EventBus.getDefault().post(MainGuideEvent(0, "首页数据初始化"))
            }, 1000)
        }
        // Stops the highlighted slot's bounce again, because updateTaskSlot restarted it during
        // this bind.
        if (shouldClearAnimation) {
            holder.taskSlots.getOrNull(highlightIndex)?.rootView?.run {
                clearAnimation()
            }
        }
    }

    /**
     * Handles a tap on an app card. Checks run in order: already installed, then app store route,
     * destroyed activity, download in progress, network, and finally a confirm dialog before
     * downloading.
     */
    private fun handleAppItemClick(holder: ViewHolder, view: View?, bean: JumpAppDataBean?) {
        // 包名信息获取
        val pkgName = bean?.pkg_name ?: ""
        val downloadUrl = bean?.down_link ?: ""
        val jumpId = bean?.yd_app_id
        val appInstalled = AppUtils.isInstalled(context, pkgName)

        // 已安装应用处理
        if (appInstalled) {
            // Removes the tapped card from the flipper before opening the installed app, with
            // jumpId defaulting to 0.
            holder.appFlipper.removeView(view)
            PackageInstallUtils.openApp(pkgName, jumpId ?: 0)
            return
        }

        // 未安装应用处理 优先应用商店跳转
        val romUtils = RomUtils
        // The store route is used when the device brand check matches that brand's online flag on
        // the bean; the four pairs are joined by or.
        if (romUtils.isXiaomi() && bean?.online_xiaomi == true || romUtils.isHuawei() && bean?.online_huawei == true || romUtils.isOppo() && bean?.online_oppo == true || romUtils.isVivo() && bean?.online_vivo == true) {
            StoreUtils.openStore(context, pkgName, downloadUrl)
            return
        }

        // 防止Activity销毁后操作
        if (context is Activity && context.isDestroyed) return

        // 下载状态检查
        if (downloadtask?.isDownloading == true) {
            ToastUtils.show("请等待上个下载完成")
            return
        }

        // 网络状态检查
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.show("当前网络不可用")
            return
        }

        // 确认下载对话框
        DialogUtils.showConfirmDialog(context, "确定下载该app?") {
            downloadTask(bean)
        }
    }

    /**
     * Starts a download of the bean's link. An empty or missing link stops with a toast before any
     * downloader is created.
     */
    private fun downloadTask(bean: JumpAppDataBean?) {
        if (TextUtils.isEmpty(bean?.down_link)) {
            ToastUtils.show("下载链接为空！")
            return
        }

        // Each call creates a new AppDownloader and replaces the field that handleAppItemClick
        // checks for a running download.
        downloadtask = AppDownloader.create(context)
        //判断是否有任务正在下载
        if (downloadtask?.isDownloading == true) {
            return
        }
        // The file is named from pkg_name, with the fixed name used when pkg_name is null.
        downloadtask
            ?.setName("${bean?.pkg_name ?: "充充吉祥"}.apk")
            ?.setUrl(bean?.down_link)
            ?.setSilent(false)
            ?.setDesc(bean?.desc)
            ?.setIcon(R.mipmap.ic_launcher)
            ?.start()
    }

    /**
     * Removes the charging observer if one is set and releases the battery receiver.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)

        balanceObserver?.let {
            appViewModel.batteryCharging.removeObserver(it)
            balanceObserver = null
        }
        batteryChangingReceiver.unregister(context)
    }

    private var balanceObserver: Observer<Boolean>? = null

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

        // Asked on each attach; the receiver registers once. A battery change resets the battery
        // view, recomputes the reward and asks the presenter for fresh charge state.
        batteryChangingReceiver.register(context)
        // Used only as a callback through onChanged; it is not added to any LiveData here.
        val batteryChange = Observer<Boolean> {
            holder.batteryView.reset()
            updateChargeReward(holder, it)
            presenter.refreshChargeState()
        }
        batteryChangingReceiver.onBatteryChanged { batteryChange.onChanged(it) }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Released while detached; the next attach registers it again.
        batteryChangingReceiver.unregister(context)
    }

    /**
     * Binder-wide flag that limits the cash icon show event to one report.
     */
    private var hasReportedCashIconShow = false

    private var isFirstBind = true

    /**
     * Most recent downloader created by downloadTask; null until the first download starts.
     */
    private var downloadtask: AppDownloader? = null

    /**
     * Companion fields are shared by every binder and holder in the process, so one instance's
     * changes are seen by all of them.
     */
    companion object {
        private var shouldClearAnimation = false
        /**
         * Index into taskSlots of the first lmkhb task from the last bind, or -1 when there is
         * none.
         */
        var highlightIndex = -1
        /**
         * Window-coordinate bounds of the withdraw area, empty until refreshCashBounds first
         * measures a laid-out view.
         */
        val cashRedBounds = RectF()
    }

}
