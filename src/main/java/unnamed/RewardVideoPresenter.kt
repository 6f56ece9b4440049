/*
 * Tracks which ad slot a rewarded video belongs to, labels that slot for logging, and routes the
 * completed-video reward to the right receiver. Callers first set the slot through init or setup,
 * which stores position, taskId, deviceId and extra in fields. getModuleName and getModuleType
 * turn a callback type plus a position into a Chinese label. After playback, sendRewardCallback
 * clears the app-wide showing flag and posts an EventBus event picked by callback type; type 2000
 * instead requests gold doubling and reports the result to the FloatingHbListener. Each call ends
 * by logging a completion analytics event.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import com.garrilix.ad.msdk.R
import com.garrilix.common.app.App
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.HomeRewardVideoTaskEvent
import com.garrilix.common.bean.walk.RedPackRewardEvent
import com.garrilix.common.bean.walk.YunDongEvent
import com.garrilix.common.event.CloseRewardEvent
import com.garrilix.common.event.CommonEvents
import com.garrilix.common.event.FreeEnergyEvent
import com.garrilix.common.event.QuizSignInEvent
import com.garrilix.common.event.QuizWithdrawEvent
import com.garrilix.common.event.RewardDetailEvent
import com.garrilix.common.event.RewardTypeEvent
import com.garrilix.common.event.SignInEvent
import com.garrilix.common.event.TaskEvent
import com.garrilix.common.event.TaskPositionEvent
import com.garrilix.common.event.ToggleEvent
import com.garrilix.common.event.VideoDoubleEvent
import com.garrilix.common.event.WalletWithdrawEvent
import com.garrilix.common.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * callbackType is fixed per instance and only getModuleName reads it; getModuleType and
 * sendRewardCallback take their own callbackType and position parameters that shadow these
 * properties.
 */
class RewardVideoPresenter(val activity: Activity, val callbackType: Int) {
    private val tag = RewardVideoPresenter::class.java.simpleName
    /**
     * Only init, reached directly or through setup, changes position; callers can read it but not
     * write it.
     */
    var position = 0
        private set
    private var taskId = ""
    private var callback: FloatingHbListener? = null
    private var deviceId = ""
    /**
     * Nullable, so passing null to init stores null; only the 20011 branch of sendRewardCallback
     * reads it, passing it to RewardDetailEvent.
     */
    private var extra: Int? = 0

    /**
     * 初始化设置数据
     *
     * @param position 各个广告位ID
     * @param taskId   各个广告位的 任务ID 或者 类任务ID
     * @param deviceId 设备Id
     */
    fun init(position: Int, taskId: String?, deviceId: String?, extra: Int? = 0) {
        this.position = position
        // Null ids are stored as empty strings, so getTaskId, the label lookup and the gold
        // request never see null.
        this.taskId = taskId ?: ""
        this.deviceId = deviceId ?: ""
        this.extra = extra

        LogUtils.d(tag, "Position = ${this.position} taskId = ${this.taskId}")
    }

    fun setCallback(callback: FloatingHbListener?) {
        this.callback = callback
    }

    /**
     * A type or position with no match gives an empty string. Label text joins fixed Chinese
     * fragments with strings fetched from WordReplaceUtil by resource id. The parameters shadow
     * the fields, but the 20011 branch still reads the taskId field.
     */
    fun getModuleType(callbackType: Int, position: Int): String {
        val module_type: String = when (callbackType) {
            // Type 1000 has a label only for FLIP_CARD; every other position gives "".
            1000 -> when (position) {
                CommonEvents.FLIP_CARD -> "翻牌"
                else -> ""
            }

            1005 -> "答题首页签到"
            1006 -> "答题首页免费能量"
            1007 -> "答题申请" + WordReplaceUtil.getMappedString(R.string.tixian)
            1014 -> "我的" + WordReplaceUtil.getMappedString(R.string.qianbao) + "申请" + WordReplaceUtil.getMappedString(R.string.tixian)

            // Unlike the other nested whens, an unmatched position under 2000 gets the general
            // gold-doubling label, not "". For example, type 2000 with a position that matches
            // none of these branches returns "通用" + mapped jinbi + "翻倍".
            2000 -> when (position) {
                CommonEvents.NEWBIE_GIFT -> "新人好礼翻倍"
                1081 -> WordReplaceUtil.getMappedString(R.string.hongbao) + "雨结果翻倍"
                CommonEvents.FLIP_OFF -> "通用" + WordReplaceUtil.getMappedString(R.string.jinbi) + "未翻倍关闭"

                else -> "通用" + WordReplaceUtil.getMappedString(R.string.jinbi) + "翻倍"
            }

            4000 -> "猜成语"

            // Several positions under 5000 share one label, for example WITHDRAW_PAGE and
            // WITHDRAW_PAGE_2. Branches are checked in order and the first match wins.
            5000 -> when (position) {
                CommonEvents.WITHDRAW_PAGE -> WordReplaceUtil.getMappedString(R.string.tixian) + "界面"
                CommonEvents.WITHDRAW_PAGE_2 -> WordReplaceUtil.getMappedString(R.string.tixian) + "界面"
                CommonEvents.MANIAC_QUIZ_KING -> "疯狂答题王"
                CommonEvents.GUESS_IDIOM_FAST -> "猜成语" + WordReplaceUtil.getMappedString(R.string.zuanqian) + "快"

                CommonEvents.ADVANCED_SIGN_IN -> "高级签到"
                CommonEvents.HOME_FLOAT_RED -> "首页漂浮" + WordReplaceUtil.getMappedString(R.string.hongbao)
                CommonEvents.DAILY_CASH -> "百" + WordReplaceUtil.getMappedString(R.string.yuan) + WordReplaceUtil.getMappedString(R.string.xianjin) + "天天领"
                CommonEvents.RANDOM_WITHDRAW_POPUP -> "随机" + WordReplaceUtil.getMappedString(R.string.tixian) + "弹窗"
                CommonEvents.WITHDRAW_VIDEO_POPUP -> "" + WordReplaceUtil.getMappedString(R.string.tixian) + "激励视频任务弹窗"
                CommonEvents.WITHDRAW_BANNER_RANDOM -> WordReplaceUtil.getMappedString(R.string.tixian) + "界面随机" + WordReplaceUtil.getMappedString(R.string.tixian) + "banner"
                CommonEvents.WITHDRAW_SIGN_BANNER -> "" + WordReplaceUtil.getMappedString(R.string.tixian) + "界面随机" + WordReplaceUtil.getMappedString(R.string.tixian) + "签到"
                CommonEvents.THOUSAND_AD_FREE3 -> "千" + WordReplaceUtil.getMappedString(R.string.yuan) + "闯关看广告免3关"
                CommonEvents.ZERO_DOOR_RED -> "零门槛" + WordReplaceUtil.getMappedString(R.string.hongbao) + "翻倍"

                CommonEvents.DRAW_ENERGY_DOUBLE -> "抽道具能量翻倍"
                CommonEvents.DRAW_PRIZE_BUTTON -> "抽道具抽奖按钮"
                CommonEvents.THOUSAND_SIGN_IN -> "千" + WordReplaceUtil.getMappedString(R.string.yuan) + "闯关签到"
                CommonEvents.THOUSAND_QUIZ_PASS -> "千" + WordReplaceUtil.getMappedString(R.string.yuan) + "闯关答题过关" + WordReplaceUtil.getMappedString(R.string.hongbao)
                CommonEvents.CLASSIC_QUIZ_PASS -> "经典答题过关" + WordReplaceUtil.getMappedString(R.string.hongbao)

                CommonEvents.CLASSIC_QUIZ_POWER -> "经典答题增加体力"
                1076 -> "极速" + WordReplaceUtil.getMappedString(R.string.tixian) + "弹窗"
                CommonEvents.HONGBAO_RAIN_HOME -> WordReplaceUtil.getMappedString(R.string.hongbao) + "雨首页任务"
                CommonEvents.HOME_CHARGE -> "首页充电" + WordReplaceUtil.getMappedString(R.string.shouyi)

                1015 -> "首页悬浮任务视频"
                CommonEvents.RAIN_GRAB_A, CommonEvents.RAIN_GRAB_B, CommonEvents.RAIN_GRAB_C -> WordReplaceUtil.getMappedString(
                    R.string.hongbao
                ) + "雨抢" + WordReplaceUtil.getMappedString(R.string.hongbao)

                1082 -> "首页" + WordReplaceUtil.getMappedString(R.string.xianjin) + "天天领"
                CommonEvents.HONGBAO_RAIN_AD_TASK -> WordReplaceUtil.getMappedString(R.string.hongbao) + "雨视频广告任务"
                1098 -> "随机金额"
                CommonEvents.GUESS_PICTURE_REMOVE -> "看图猜去除干扰每日可看广告增加次数"
                CommonEvents.GUESS_PICTURE_HINT -> "看图猜提示每日可看广告增加次数"
                CommonEvents.GUESS_PICTURE_ALL -> "看图猜回答正确" + WordReplaceUtil.getMappedString(R.string.lingqu) + "全部"
                CommonEvents.GUESS_PICTURE_SPLIT -> "看图猜拆" + WordReplaceUtil.getMappedString(R.string.hongbao)
                CommonEvents.WITHDRAW_CONTINUE -> WordReplaceUtil.getMappedString(R.string.tixian) + "页-继续" + WordReplaceUtil.getMappedString(R.string.zuanqian)
                CommonEvents.HONGBAO_GROUP_INTERSTITIAL -> WordReplaceUtil.getMappedString(R.string.hongbao) + "群结果页插屏"
                CommonEvents.NINE_GRID_MOVE -> "九宫格-运动" + WordReplaceUtil.getMappedString(R.string.hongbao)
                else -> ""
            }

            7000 -> "流量兑换"
            11000 -> "新人好礼"
            14000 -> WordReplaceUtil.getMappedString(R.string.hongbao) + "雨界面"
            // Types 15000 and 19000 share a label, though sendRewardCallback handles only 19000.
            15000, 19000 -> "随机" + WordReplaceUtil.getMappedString(R.string.hongbao) + "任务"
            16000 -> "刷视频翻倍" + WordReplaceUtil.getMappedString(R.string.lingqu)
            17000 -> "退出App" + WordReplaceUtil.getMappedString(R.string.hongbao)
            20010 -> "7天签到" + WordReplaceUtil.getMappedString(R.string.tixian)

            // Here the label also depends on the stored taskId: position 10001 with taskId
            // "take_newer_red" gets the new-user wording, and any other taskId gets the plain
            // group-claim wording.
            20011 -> when (position) {
                10001 -> if (TextUtils.equals(taskId, "take_newer_red")) {
                    "新人好礼群领新人" + WordReplaceUtil.getMappedString(R.string.hongbao)
                } else {
                    "新人好礼群领" + WordReplaceUtil.getMappedString(R.string.hongbao)
                }

                10002 -> "同城" + WordReplaceUtil.getMappedString(R.string.hongbao) + "群领" + WordReplaceUtil.getMappedString(R.string.hongbao)
                10003 -> "拼手速群领" + WordReplaceUtil.getMappedString(R.string.hongbao)
                10004 -> "拼运气群群领" + WordReplaceUtil.getMappedString(R.string.hongbao)
                else -> ""
            }

            20012 -> "答题九宫格抽奖"
            20080 -> "抽" + WordReplaceUtil.getMappedString(R.string.xianjin) + "大奖幸运礼包"
            20081 -> "抽" + WordReplaceUtil.getMappedString(R.string.xianjin) + "大奖添加次数"

            21000 -> {
                when (position) {
                    YunDongEvent.POSITION_RED -> "手气" + WordReplaceUtil.getMappedString(R.string.hongbao)
                    YunDongEvent.POSITION_STEP -> "步数兑换" + WordReplaceUtil.getMappedString(R.string.hongbao)
                    YunDongEvent.POSITION_MONEY_RED -> "零门槛" + WordReplaceUtil.getMappedString(R.string.hongbao)
                    else -> ""
                }
            }

            22000 -> WordReplaceUtil.getMappedString(R.string.hongbao) + "群界面"
            23000 -> "零门槛" + WordReplaceUtil.getMappedString(R.string.hongbao)
            23001 -> "零门槛" + WordReplaceUtil.getMappedString(R.string.hongbao) + "翻倍"
            else -> ""
        }
        Log.d(tag, "setModuleType  module_type = $module_type callBackType = $callbackType")
        return module_type
    }


    /**
     * Returns the stored field, which is "" until init runs or after init gets a null taskId.
     */
    fun getTaskId(): String {
        return taskId
    }

    fun getModuleName(): String {
        // Uses the constructor's callbackType with the current position, so the result changes
        // after each init.
        return getModuleType(callbackType, position)
    }

    /**
     * The parameters, not the stored fields, choose and fill the event; only the 20011 branch and
     * the gold request read stored fields. A type with no branch posts nothing, but the flag reset
     * and analytics below still run.
     */
    fun sendRewardCallback(callbackType: Int, position: Int, taskId: String, extraValue: String?) {
        // Cleared before dispatch, so it is already false whichever branch runs.
        App.instance.isRewardVideoShowing = false
        LogUtils.i(tag, "setCallback type = $callbackType mPosition = $position")
        // Type 2000 posts no event. It calls requestGoldReward, which uses the stored taskId and
        // deviceId, not the taskId argument.
        when (callbackType) {
            1005 -> EventBus.getDefault().post(QuizSignInEvent(taskId, position))
            1006 -> EventBus.getDefault().post(FreeEnergyEvent(taskId, position))
            1007 -> EventBus.getDefault().post(QuizWithdrawEvent(taskId, position))
            1014 -> EventBus.getDefault().post(WalletWithdrawEvent(taskId, position))

            // 金币翻倍
            2000 -> requestGoldReward()
            // Of these three RewardTypeEvent branches, only 5000 passes the taskId argument; 4000
            // sends CASH_TYPE instead of its own type code.
            4000 -> EventBus.getDefault().post(RewardTypeEvent(RewardTypeEvent.CASH_TYPE, position))
            5000 -> EventBus.getDefault().post(RewardTypeEvent(5000, position, taskId))
            7000 -> EventBus.getDefault().post(RewardTypeEvent(7000, position))
            8000 -> EventBus.getDefault().post(SignInEvent(position))
            // Type 9000 posts a fixed event and ignores position, taskId and extraValue.
            9000 -> {
                EventBus.getDefault().post(CommonEvents(true, "ad", CommonEvents.AD_SOURCE, ""))
            }

            // 11000 posts ToggleEvent(false) and 11001 posts ToggleEvent(true).
            11000 -> EventBus.getDefault().post(ToggleEvent(false))
            11001 -> EventBus.getDefault().post(ToggleEvent(true))
            // These four types post the same event and differ only in their labels.
            12000, 13000, 14000, 18000 ->
                EventBus.getDefault().post(
                    TaskPositionEvent(taskId, position)
                )

            16000 -> EventBus.getDefault().post(VideoDoubleEvent(position, 1, true))
            17000 -> EventBus.getDefault().post(CloseRewardEvent())
            19000 -> EventBus.getDefault().post(RedPackRewardEvent(position, "adReward"))
            20000 -> EventBus.getDefault().post(
                HomeRewardVideoTaskEvent(
                    taskId,
                    HomeRewardVideoTaskEvent.POSITION_FLOW_REWARD_TASK,
                    1
                )
            )

            // 20010 and 20012 post the same TaskEvent.
            20010 -> EventBus.getDefault().post(TaskEvent(taskId, position))
            20011 -> EventBus.getDefault()
                .post(RewardDetailEvent(20011, position, taskId, extra))
            20012 -> EventBus.getDefault().post(TaskEvent(taskId, position))
            20080 -> EventBus.getDefault().post(RewardTypeEvent(20080, position))
            20081 -> EventBus.getDefault().post(RewardTypeEvent(20081, position))

            21000, 23000 -> {
                EventBus.getDefault()
                    .post(YunDongEvent(taskId, true, position, extraValue ?: "0"))
            }

            22000 -> {
                // 22000 posts a TaskPositionEvent and then a HomeRewardVideoTaskEvent, in that
                // order.
                EventBus.getDefault().post(TaskPositionEvent(taskId, position))
                EventBus.getDefault().post(
                    HomeRewardVideoTaskEvent(
                        taskId,
                        HomeRewardVideoTaskEvent.POSITION_FLOW_REWARD_TASK,
                        1
                    )
                )
            }
        }

        // Runs after every call, whatever the type, labelled "old" or "new" by OldUserChecker.
        Analytics.getInstance().onEvent(
            App.instance,
            "count_reward_video_play_complete",
            if (OldUserChecker.isOldUser()) {
                "old"
            } else {
                "new"
            }
        )

        LogUtils.i(tag, "rewardVideoAd Callback")
    }

    /**
     * 重新设置数据
     *
     * @param position 各个广告位ID
     * @param taskId   各个广告位的 任务ID 或者 类任务ID
     * @param deviceId 设备Id
     */
    fun setup(position: Int, taskId: String?, deviceId: String?) {
        // init's extra defaults to 0, so setup resets any extra set earlier.
        init(position, taskId, deviceId)
    }

    /**
     * 请求金币翻倍接口
     */
    private fun requestGoldReward() {
        LogUtils.i(tag, "---------- did =" + deviceId + " mTaskId = " + taskId)
        // If the activity is no longer valid, nothing is sent and the callback gets no result.
        if (!ActivityUtils.isActivityValid(activity)) return
        // Sends the current user id with the stored deviceId and taskId; each may be "" if init
        // received null.
        GoldRequest(object : HttpCallback<GoldBean?> {
            override fun onSuccess(`object`: GoldBean?, code: Int) {
                // A null body ends here without either onGoldReceived or onError.
                if (`object` == null) return
                // Only code 200 counts as success. Any other code shows the server msg as a toast
                // and also reports it through onError.
                if (code == 200) {
                    // The "double" tag goes to the listener with the returned bean.
                    if (callback != null) callback?.onGoldReceived(`object`, "double")
                } else {
                    ToastUtils.show(`object`.msg)
                    if (callback != null) callback?.onError(`object`.msg)
                }
            }

            override fun onFailure(errMsg: String, code: Int) {
                // The received errMsg and code are dropped; the listener gets a fixed
                // network-error message and no toast is shown.
                callback?.onError("网络错误、请稍后重试")
            }
        }).request(
            UserInfo.getInstance().getUserId(),
            deviceId,
            taskId
        )
    }
}
