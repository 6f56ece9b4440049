/*
 * Shows a home screen of chat-group entries loaded through FeedHomeViewModel, along with the
 * user's balance, a customer-service entry and a native ad, and steers the user into a chat group.
 * Each result posted to resultLiveData goes through parseState, which fills view-model fields, the
 * adapter and cached fields such as chatGroupType, userMoney and the hb counters. Lifecycle
 * callbacks, WeChat bind callbacks and interstitial callbacks all lead to jumpGroup. jumpGroup may
 * first show a daily interstitial, and it jumps only while the stored KEY_IS_FIRST_ENTER flag is
 * still true. isNeedGoChatGroup defers that jump until data arrives, while jumpGroupFlag and
 * needToUpdate are consumed by the next onResume after the user comes back from a group or the
 * withdrawal flow.
 */
package com.garrilix.feed.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.ad.msdk.helper.ADHelper
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.ad.msdk.presenter.NativeAdPresenter
import com.garrilix.common.app.App
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.bean.DDHLMainModel
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.event.CommonEvents
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.network.ApiResult
import com.garrilix.common.network.GameTaskReloadable
import com.garrilix.common.network.Status
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.feed.chat_group.helper.ChatGroupJumpHelper
import com.garrilix.feed.databinding.FragmentFeedHomeBinding
import com.garrilix.feed.helper.WithdrawEntryHelper
import com.garrilix.feed.ui.adapter.RedPaperAdapter
import com.garrilix.feed.viewmodel.FeedHomeViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.init
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.home.presenter.WechatBindPresenter
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ConfigManager
import unnamed.HomeRefreshContract
import unnamed.InterAdListener
import unnamed.LogUtils
import unnamed.BoostModeStore
import unnamed.PaddingHelper
import unnamed.StatusBarUtils
import unnamed.Task
import unnamed.ThreadHelper
import com.blankj.utilcode.util.TimeUtils
import unnamed.UserInfo

/**
 * Hosts the home screen and also acts as the callback target for home refreshes, WeChat bind
 * results (onBindWxSuccess) and reloadGameTask, which handles a failed WeChat login.
 */
class FeedHomeFragment : BaseDbFragment<FeedHomeViewModel, FragmentFeedHomeBinding>(),HomeRefreshContract,GameTaskReloadable {

    /**
     * Set when the WeChat sign-in prompt is started; onResume uses it to continue toward the group
     * jump if no bind event has cleared it first.
     */
    private var isNeedGoLogin = false
    private var chatGroupType = 0
    private var hbTotalNum = 0
    /**
     * Asks parseState to run jumpGroup once home data is available; set wherever a jump is wanted
     * before data has loaded.
     */
    private var isNeedGoChatGroup = false
    private var mDDYLMainResult: DDHLMainModel.Result? = null
    /**
     * Makes isNeedShowAds run at most once per fragment instance, whatever it returns.
     */
    private var isAlreadyShowAd = false
    /**
     * Limits getAppConfig to one run per fragment instance, whichever of initView, onResume or
     * setUserVisibleHint calls it first.
     */
    private var mHasLoadConfig = false
    private var hbLqNum = 0
    /**
     * Holds the group-return ad frequency last applied; it starts at 0, so the first return after
     * the fragment is created always resets the stored counter.
     */
    private var curBackFromFromChatGroupNum = 0
    private var helperWX: WechatBindPresenter? = null
    /**
     * Set whenever a group is opened so the next onResume counts it as a return from a chat group.
     */
    private var jumpGroupFlag = false
    private var needToUpdate = false

    private val redPaperAdapter by lazy { RedPaperAdapter() }
    private var kefuUrl: String? = ""
    private var userMoney: Double? = 0.0
    private var chatGroupName: String? = ""

    override fun createObserver() {
        super.createObserver()
        mViewModel.resultLiveData.observe(viewLifecycleOwner, object : Observer<ApiResult<DDHLMainModel.Result>?> {
            override fun onChanged(it: ApiResult<DDHLMainModel.Result>?) {
                parseState(it)
            }
        })
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        mDatabind.lifecycleOwner = this
        showAdGuide()

    }

    /**
     * The binding receives every result, including ones with no data, before the lifecycle check,
     * so the layout can still reflect the status.
     */
    private fun parseState(it: ApiResult<DDHLMainModel.Result>?) {
        mDatabind.result = it
        if (isDetachedOrDestroyed()) {
            return
        }
        // A result without data changes nothing but the binding, whatever its status.
        if (it == null || it.data == null) {
            return;
        }
        val data = it.data
        mDDYLMainResult = data
        when (it.status) {
            Status.SUCCESS -> {
                mDatabind.gpMain.visible()
                val value = mViewModel
                value.userNameData.value = data?.userName ?: ""
                value.userMoneyData.value = data?.userMoney.toString()
                value.showKefuData.value = data?.kefuUrl?.isNotEmpty()
                kefuUrl = data?.kefuUrl
                userMoney = data?.userMoney
                UserInfo.getInstance().setNickname(data?.userName)
                UserInfo.getInstance().setHeadPic(data?.userPic)
                hbLqNum = data?.hbTxTask?.lqNum ?: 0
                hbTotalNum = data?.hbTxTask?.totalNum ?: 0
                val list: List<DDHLMainModel.Result.MyList> = data?.list ?: emptyList()

                // The first list entry is the target for the automatic jump and for the withdrawal
                // helper.
                if (data?.list?.isNotEmpty()?:false){
                    chatGroupType = list.get(0).type.toInt()
                    chatGroupName = list.get(0).name
                }
                // Once the list has been filled, later successes refresh only the header values
                // and counters; the list keeps its isClick marks and the deferred jump below is
                // not retried.
                if ( redPaperAdapter.data.isNotEmpty()){
                    return
                }
                redPaperAdapter.setList(list)
                // The deferred jump runs only on the first success that fills the list.
                if (isNeedGoChatGroup) {
                    jumpGroup(1)
                }
            }
            else -> {}
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initList() {

        mDatabind.rvRedPaper.init(GridLayoutManager(context, 1), redPaperAdapter, false)
        //列表点击事件
        redPaperAdapter.run {
            setOnItemClickListener { _, _, position ->
                data[position].isClick = true
                notifyDataSetChanged()
                jumpGroupFlag = true
                // Both flags are consumed in onResume: one counts the return for the group ad, the
                // other reloads home data.
                needToUpdate = true
                ChatGroupJumpHelper.jumpToChatGroup(
                    mActivity,
                    data[position].type,
                    data[position].name
                )
            }
        }
    }

    private fun refreshData() {
        mViewModel.loadHomeData()

    }

    private fun showADSDialog() {
        if (isDetachedOrDestroyed()) {
            return
        }
        // Both the close and the error callbacks continue to jumpGroup; by then isAlreadyShowAd is
        // true, so the ad check is not repeated and only the first-enter check remains.
        InterFullSinglePresenter.getInstance(mActivity)
            .show(
                10016,
                object : InterAdListener {
                    override fun onAdClose() {
                        jumpGroup(2)
                    }

                    override fun onAdError() {
                        jumpGroup(3)
                    }
                },
                mActivity
            )
    }

    /**
     * 是否需要显示广告
     */
    private fun isNeedShowAds(): Boolean {
        // Set before the condition is checked, so a false result is also final for this instance.
        isAlreadyShowAd = true
        LogUtils.d(
            "FeedHomeFragment", "show_home_cp=" + mDDYLMainResult?.getCpadSwitchMrscjrsy() + "  " + TimeUtils.isToday(
                BoostModeStore.getLong(
                    "DDYL_LAST_MAIN_AD_TIME"
                )
            )
        )
        // Shows the ad only when the switch equals 1 and the stored timestamp is not from today,
        // so the ad appears at most once per calendar day.
        if (mDDYLMainResult?.cpadSwitchMrscjrsy == 1 && !TimeUtils.isToday(
                BoostModeStore.getLong(
                    "DDYL_LAST_MAIN_AD_TIME"
                )
            )
        ) {
            showADSDialog()
            //存储时间
            BoostModeStore.putLong(
                "DDYL_LAST_MAIN_AD_TIME",
                System.currentTimeMillis()
            )
            // Returning true makes jumpGroup stop here; the ad callbacks call it again.
            return true
        }
        return false
    }

    /**
     * 跳转指定群
     */
    private fun jumpGroup(call_position: Int) {
        // call_position is used only for logging, to tell the callers apart.
        LogUtils.d("FeedHomeFragment", "call_position=$call_position")
        // The first call may divert into the interstitial, and jumpGroup then resumes from the ad
        // callback.
        if (!isAlreadyShowAd && isNeedShowAds()) {
            return
        }
        // Defaults to true, so only the first entry jumps; the flag is cleared once the jump
        // starts. jumpGroupFlag makes the return count in onResume.
        if (BoostModeStore.getBoolean("KEY_IS_FIRST_ENTER", true)) {
            jumpGroupFlag = true
            ChatGroupJumpHelper.jumpToChatGroup(mActivity, chatGroupType, chatGroupName)
            BoostModeStore.putBoolean("KEY_IS_FIRST_ENTER", false)
        }
    }

    /**
     * 检测是否需要跳转群
     */
    private fun checkJumpGroup() {
        // With no data yet, the jump waits for parseState; otherwise it runs now.
        if (mViewModel.resultLiveData.value?.data == null) {
            isNeedGoChatGroup = true
        } else {
            jumpGroup(4)
        }
    }

    /**
     * 从群列表返回后的处理
     */
    private fun backFromChatGroup() {
        // Falls back to 2 when no result or value is available.
        val cpFrequencyFromGroup = mDDYLMainResult?.getCpFrequencyFromGroup() ?: 2
        // A frequency of zero or less turns off both counting and storage.
        if (cpFrequencyFromGroup > 0) {
            var back_from_count: Int =
                BoostModeStore.getInt("KEY_HOME_BACK_FROM_CHAT_GROUP_COUNT", 0)
            // A changed frequency restarts the count. Example: frequency 2, stored 1, same as last
            // time: the count becomes 2, ad 10019 is shown and 0 is stored.
            if (curBackFromFromChatGroupNum != cpFrequencyFromGroup) {
                curBackFromFromChatGroupNum = cpFrequencyFromGroup
                back_from_count = 0
            }
            back_from_count++
            LogUtils.d(
                "FeedHomeFragment",
                "back_from_count=$back_from_count  curBackFromFromChatGroupNum=$cpFrequencyFromGroup"
            )
            if (back_from_count >= cpFrequencyFromGroup) {
                ADHelper.showAd(
                    mActivity,
                    10019
                )
                back_from_count = 0
            }
            BoostModeStore.putInt(
                "KEY_HOME_BACK_FROM_CHAT_GROUP_COUNT",
                back_from_count
            )
        }
    }

    /**
     * 显示首页原生广告
     */
    private fun showAdGuide() {
        // No ad is requested until privacy consent is recorded.
        if (!App.isPrivacyAgreed) {
            return
        }
        val presenter = NativeAdPresenter(mActivity)
        presenter.config(1, "首页")
        presenter.show(mDatabind.flAd, mActivity)
    }

    /**
     * 获取App设置
     */
    private fun getAppConfig() {
        if (mHasLoadConfig) {
            return
        }
        mHasLoadConfig = true
        val appConfig: AppConfigBean? = ConfigManager.appConfig
        if (appConfig != null) {
            val userData = appConfig.userData
            // Loads the xryd status only while the user's config says isIs_xryd is false.
            if (userData != null && !userData.isIs_xryd) {
                mViewModel.loadXrydStatus()
            }
        }
        // isNeedWechatLogin has side effects: it may start the bind flow. When it returns false,
        // the group jump waits for parseState.
        if (!isNeedWechatLogin()) {
            isNeedGoChatGroup = true
        }
    }

    private fun isNeedWechatLogin(): Boolean {
        LogUtils.d(
            "FeedHomeFragment", "is_need_wechat_login:" + ConfigManager.appConfig
                ?.isIs_show_wechat_sign_in + " " + BoostModeStore.getBoolean(
                "KEY_IS_FIRST_LOGIN",
                true
            )
        )
        // Both the config switch and the stored first-login flag (default true) must hold.
        if (ConfigManager.appConfig
                ?.isIs_show_wechat_sign_in == true && BoostModeStore.getBoolean(
                "KEY_IS_FIRST_LOGIN",
                true
            )
        ) {
            // The flag is cleared before the bind starts, so the prompt is offered only once.
            BoostModeStore.putBoolean("KEY_IS_FIRST_LOGIN", false)
            App.isWechatLogin = true
            isNeedGoLogin = true
            helperWX?.startBind(CommonEvents.WECHAT_LOGIN.toString())
            return true
        }
        return false
    }

    /**
     * 初始化控件
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClick(ProxyClick())
        // The title bar is hidden when the host activity's class name matches this string exactly.
        if (TextUtils.equals(mActivity.javaClass.name, "com.garrilix.walk.home.activity.HomeActivity")) {
            mDatabind.titleBar.visibility = View.GONE
        } else {
            mDatabind.titleBar.visibility = View.VISIBLE
        }
        val eventBus = EventBus.getDefault()
        // Guards against double registration if the view is created again.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        helperWX = WechatBindPresenter(mActivity,this)
        StatusBarUtils.setTransparentStatusBar(mActivity)
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(mActivity)
        PaddingHelper.setTopPadding(mDatabind.flTranslucent, statusBarHeight)
        // Inside this activity type the data loads at once; other hosts wait for onResume or
        // setUserVisibleHint.
        if (mActivity is BaseReplaceFragmentActivity){
            refreshData()
            getAppConfig()
        }
        initList()
        // 拦截头部点击，不做处理
        mDatabind.llHeader.setOnClickListener { }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWXEvent(event: BindWXEvent?) {
        if (isDetachedOrDestroyed() || helperWX == null) {
            return
        }
        // Clearing this stops onResume from also running checkJumpGroup for the same login
        // attempt.
        isNeedGoLogin = false
        var wechat_position =
            if (TextUtils.isEmpty(event?.getPosition())) helperWX?.position else event?.getPosition()
        LogUtils.d("FeedHomeFragment", "wechat_position=$wechat_position")
        if (TextUtils.equals(wechat_position, CommonEvents.WECHAT_LOGIN.toString() + "")) {
            // A code is passed to the presenter. With no code, a null event or a non-zero
            // resultCode continues to the group. A zero resultCode with no code does nothing.
            if (!TextUtils.isEmpty(event?.getCode())) {
                helperWX?.handleCode(event?.getCode())
            } else if (event == null || event.resultCode != 0) {
                if (mViewModel.resultLiveData.value?.data == null) {
                    isNeedGoChatGroup = true
                } else {
                    jumpGroup(5)
                }
            }
        }
    }

    override fun onDestroyView() {
        App.isWechatLogin = false
        val eventBus = EventBus.getDefault()
        // Unregisters before super so no event arrives for a destroyed view.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * Records the last lifecycle step so onResume can tell whether it directly follows onPause.
     */
    private var mLastOp = ""

    override fun onPause() {
        super.onPause()
        mLastOp = "onPause"
    }

    override fun onResume() {
        super.onResume()
        // userVisibleHint covers pager hosts; the config flag prevents reloading on every resume.
        if (userVisibleHint && !mHasLoadConfig) {
            refreshData()
            getAppConfig()
        }
        // Only a resume that directly follows a pause (not a stop) continues a pending login
        // toward the group jump.
        if (TextUtils.equals(mLastOp, "onPause") && isNeedGoLogin) {
            isNeedGoLogin = false
            checkJumpGroup()
        }
        mLastOp = "onResume"
        // Each flag is cleared before its action so one return triggers it once.
        if (jumpGroupFlag) {
            jumpGroupFlag = false
            backFromChatGroup()
        }
        if (needToUpdate) {
            needToUpdate = false
            refreshData()
        }
    }

    override fun onStop() {
        super.onStop()
        mLastOp = "onStop"
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reloads every time the fragment becomes visible while resumed; getAppConfig has no
        // effect after its first run.
        if (isVisibleToUser && isResumed) {
            refreshData()
            getAppConfig()
        }
        LogUtils.d("FeedHomeFragment", "setUserVisibleHint=$isVisibleToUser")
    }

    override fun reloadGameTask(msg: String?) {
        if (isDetachedOrDestroyed()) {
            return
        }
        App.isWechatLogin = false
        // The toast is posted to the main thread because this callback's thread is not fixed here.
        ThreadHelper.runOnMainThread(object: Task() {
            override fun run() {
                ToastUtils.show("微信登录失败")
            }
        })
        if (mViewModel.resultLiveData.value?.data == null) {
            isNeedGoChatGroup = true
        }
        // Continues toward the group jump after the failure, now or once data arrives.
        checkJumpGroup()

    }

    /**
     * 首页刷新
     */
    override fun onHomeRefresh() {
        refreshData()
    }

    override fun onBindWxSuccess(bean: WechatBean?) {
        if (isDetachedOrDestroyed()) {
            return
        }
        UserInfo.getInstance().setNickname(bean?.getNickname())
        UserInfo.getInstance().setHeadPic(bean?.getHeadimgurl())
        // Turns off the sign-in switch in the in-memory config so isNeedWechatLogin no longer
        // prompts.
        ConfigManager.appConfig?.setIs_show_wechat_sign_in(false)
        mViewModel.userNameData.value = (bean?.getNickname())
        App.isWechatLogin = false
        ToastUtils.show("微信登录成功")
        checkJumpGroup()
    }

    /**
     * 单击事件的处理类，可在 xml 中直接调用
     */
    inner class ProxyClick {
        // 跳转提现界面
        fun onWithdrawClick() {
            // Withdrawal is blocked until the list has loaded, because the helper needs the group
            // fields.
            if (redPaperAdapter.data.isEmpty()){
                return
            }
            // The callback sets needToUpdate so the next onResume reloads the balance.
            WithdrawEntryHelper.getInstance().goWithdraw(mActivity,this@FeedHomeFragment,userMoney?:0.0,hbTotalNum,hbLqNum,chatGroupType,chatGroupName,{
                needToUpdate = true
            })
        }


        // 跳转客服界面
        fun onCustomerServiceClick() {
            // Opens kefuUrl from the last successful result.
            WebViewActivity.start(mActivity, kefuUrl, "人工客服", true)
        }

        //返回按钮

        fun onBackClick() {
            mActivity.finish();
        }

    }
}
