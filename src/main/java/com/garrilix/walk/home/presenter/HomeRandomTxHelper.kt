/*
 * Runs the home-screen random withdraw flow from one shared instance. It shows the amount dialog,
 * collects an account, plays a rewarded video and then walks a chain of checks before asking the
 * shared view model for the withdrawal. Control leaves and comes back through callbacks: EventBus
 * events, the Alipay bind contract, the captcha listener and LiveData observers each call
 * verifyAndWithdraw again, which resumes at the first check still pending. The flags on mainTask,
 * together with firstLoadDone and released, are the shared state that decides which step runs
 * next. registerPermissionLaunchers has to run while the host is created, showRandomTx then
 * attaches observers and EventBus for that host, and unregisterEventBus detaches the event
 * subscription.
 */
package com.garrilix.walk.home.presenter

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.common.withdraw.dialog.PayBindDialog
import com.garrilix.b_withdraw.helper.WithdrawHelper
import com.garrilix.cddn.ui.dialog.EnterAccountDialog
import com.garrilix.cddn.withdraw.NWithdrawViewModel
import com.garrilix.common.app.App
import com.garrilix.common.auth.yidun.YiDunAuthUtil
import com.garrilix.common.bean.NWithdrawResultBean
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.event.RewardTypeEvent
import com.garrilix.common.utils.ToastUtils
import com.garrilix.switch_manage.reference.KWeakReference
import com.garrilix.common.utils.NavigationUtils
import com.garrilix.walk.dialog.HomeRandomTxDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import com.ralrolio.common_business.ninelottery.dialog.NewTwoWithdrawSuccessDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AliBindPresenter
import unnamed.HomeBindContract
import unnamed.LogUtils
import unnamed.RewardVideoCallback
import unnamed.RewardVideoPresenter
import unnamed.SingletonHolder

/**
 * 首页随机提现助手（单例）。
 *
 * 流程：弹随机提现弹窗 → 输入账号 → 激励视频 → 绑定支付宝 / 验证手机号 / 验证码 → 提现成功弹窗。
 *
 * callback 入参 (Int)：1 = 未提现 / 提现失败，2 = 提现成功
 */
class HomeRandomTxHelper private constructor() : HomeBindContract {

    private val logTag = HomeRandomTxHelper::class.java.simpleName

    /**
     * Host references go through the KWeakReference delegate. Most reads check for null or
     * isDestroyed first, while the !! sites rely on showRandomTx having stored a host.
     */
    private var activity: FragmentActivity?
            by KWeakReference<FragmentActivity>()
    private var fragment: Fragment?
            by KWeakReference<Fragment>()
    /**
     * The bean passed to showRandomTx is kept by reference. As checks pass, its isBind_zfb,
     * is_verify_phone and is_verify_captcha flags are changed in place, so the caller's object
     * sees those changes too.
     */
    private var mainTask: MainHeaderTaskBean? = null
    private var resultCallback: ((Int) -> Unit)? = null
    private var permissionLauncher:
            ActivityResultLauncher<Array<String>>? = null   // activity 级（兜底）
    private var fragmentPermissionLauncher:
            ActivityResultLauncher<Array<String>>? = null   // fragment 级（优先使用）
    /**
     * Kept so the withdraw-result observer can dismiss the amount dialog once a real withdrawal
     * succeeds.
     */
    private var randomTxDialog: BasePopupView? = null
    /**
     * Kept so onBindZfbFail can show the same bind dialog again.
     */
    private var bindPayDialog: BasePopupView? = null
    /**
     * Created on the first reward ad and reused afterwards, even if the host activity changes
     * later.
     */
    private var adPresenter: BestInterFullRewardAdPresenter? = null

    /**
     * Also picks the last argument of requestNWithdrawResult: "1" while this is false, "2" once it
     * is set.
     */
    private var firstLoadDone = false        // true = 首次随机抽取已完成
    private var captchaVerified = false

    /**
     * The owner the four LiveData observers were last attached to, remembered so observeViewModel
     * can remove them before attaching to a new owner.
     */
    private var lifecycleOwner: androidx.lifecycle.LifecycleOwner? by KWeakReference<androidx.lifecycle.LifecycleOwner>()

    // 支付宝绑定 presenter
    private var yiDunAuthHelper: AliBindPresenter? = null
    /**
     * Built once, on the first captcha, and reused afterwards. It reads mainTask and
     * resultCallback when it is called, so later runs see their own task and callback.
     */
    private var captchaListener: CaptchaListener? = null

    // 重新绑定期间置为 true，异步回调检查此标志提前返回
    private var released: Boolean = false

    /**
     * 显示首页随机提现弹窗。
     *
     * 传入的 Activity 与当前持有的不同时，替换 Activity / Fragment 引用与 callback 并重新注册 observer；
     * Activity 相同但 Fragment 不同时，只替换 Fragment 与 callback 并重新绑定 observer。
     *
     * @param activity 宿主 Activity
     * @param fragment 宿主 Fragment，可为空
     * @param bean     最新 MainHeaderTaskBean，含 money
     * @param callback (Int)：1=未提现 / 失败，2=提现成功
     */
    fun showRandomTx(
        activity: FragmentActivity?,
        fragment: Fragment?,
        bean: MainHeaderTaskBean?,
        callback: ((Int) -> Unit)?
    ) {
        // 1. 校验入参
        if (activity == null) return
        // Without a bean there is no amount or verification flags to work with, so nothing is
        // shown and no callback fires.
        if (bean == null) return
        // Re-observing replays the view model's latest LiveData values to the new observers. While
        // this flag is set, those replayed values, such as a withdraw result from an earlier run,
        // are ignored instead of restarting the chain.
        released = true

        // 2. Activity 变化 -> 重新注册
        if (this.activity != activity) {
            this.activity = activity
            this.fragment = fragment
            resultCallback = callback
            // A new activity needs a new AliBindPresenter and one-pass login preparation, so the
            // full setup runs. The fragment-only case below keeps those and only moves the
            // observers.
            setupObservers()
        } else if (this.fragment != fragment) {
            // Activity 没变但 Fragment 换了，更新引用
            this.fragment = fragment
            resultCallback = callback
            setupObservers(false)
        }

        // Cleared only after observers are attached, so values delivered from here on are handled.
        released = false
        mainTask = bean
        // Reset so the next withdrawResult is read as the random draw and starts verification, and
        // the one after it as the withdraw outcome.
        firstLoadDone = false

        // 3. 弹窗
        randomTxDialog = HomeRandomTxDialog.show(
            activity,
            bean.money
        ) { btn ->
            if (btn == 1) {
                // 点击"立即提现"→ 进入账号弹窗
                EnterAccountDialog.show(
                   this.activity!!,
                   mainTask?.money.toString()
               ) {
                    // 1082 走激励视频 → onContinueEvent → verifyAndWithdraw
                    showRewardAd(1082)
                }
            } else {
                // 点击"稍后再说"
                resultCallback?.invoke(1)
            }
        }
    }

    /**
     * 处理提现分支。
     *
     * 链路：校验支付宝绑定 → 校验手机号验证 → 校验易盾认证 → 提交提现
     */
    private fun verifyAndWithdraw(isFirst: Boolean = false) {
        // Steps run in a fixed order and each one returns early; the chain starts again from
        // onBindZfbSuccess, onUserVerityEvent, phoneAuthResult or verifyResult until every check
        // passes.
        val task = mainTask ?: return
        // 1. 校验支付宝绑定
        if (!task.isBind_zfb) {
            // The bind dialog needs a live activity. Without one, the flow stops here and no
            // callback is sent.
            val act = activity ?: return
            // The dialog's first lambda starts binding, whose result arrives in onBindZfbSuccess
            // or onBindZfbFail. The second lambda reports 1 when the user declines.
            bindPayDialog = XPopup.Builder(act).asCustom(PayBindDialog(act, 2, {
                // 绑定支付宝
                yiDunAuthHelper?.startBind()
            }, {
                resultCallback?.invoke(1)
            })).show()
            return
        }

        // 2. 校验手机号验证
        if (mainTask?.is_verify_phone == true) {
            // Phone verification goes through permissions and one-pass login. A pass comes back
            // through phoneAuthResult or onUserVerityEvent, and each clears is_verify_phone and
            // calls verifyAndWithdraw again.
            requestPermissionsIfAlive()
            return
        }

        // 3. 校验易盾认证
        submitWithdraw(isFirst)
    }


    /**
     * 提交提现。
     * @param isFirst 为 true 且需要验证码时，先走验证码流程
     */
    private fun submitWithdraw(isFirst: Boolean) {
        // isFirst is true only when called from the withdrawResult observer after the draw
        // response, so the captcha can run only on that pass. Afterwards verifyResult clears
        // is_verify_captcha and re-enters with isFirst false.
        if (isFirst && mainTask?.is_verify_captcha == true) {
            startCaptcha()
        } else {
            // A missing money value is sent as "0.0", and a missing type as an empty string.
            val amount = mainTask?.money ?: "0.0"
            val type = mainTask?.type ?: ""
            // Example: the first submit after the reward video has firstLoadDone false, so it
            // sends "1". The observer then sets firstLoadDone true on a non-null reply, and the
            // next submit sends "2".
            val booleanValue = !firstLoadDone
            // 提交提现
            vm.requestNWithdrawResult(type, amount, mainTask?.withdraw_id.toString(),"2", if (booleanValue) "1" else "2")
        }
    }

    /**
     * 启动验证码弹窗。
     *
     * 使用 CaptchaConfiguration.Builder 构建验证码配置，
     * ModeType 根据 mainTask.verify_mode 决定智能无感知模式 / 标准模式。
     * 验证通过后回调 [CaptchaListener.onValidate] -> 触发 vm.requestYiDunVerify。
     */
    private fun startCaptcha() {
        App.setExternalJump(true)
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onReady() {
                    LogUtils.i(logTag, "YiDunVerify onReady")
                }

                // An empty validate token counts as failure and is reported to the view model. A
                // non-empty token is sent with the task's captcha_id, and the answer arrives in
                // verifyResult or verifyError.
                override fun onValidate(result: String, validate: String, msg: String) {
                    LogUtils.i(
                        logTag,
                        "YiDunVerify result = $result validate = $validate msg = $msg"
                    )
                    if (!TextUtils.isEmpty(validate)) {
                        LogUtils.i(logTag, "YiDunVerify 验证成功 ")
                        // 验证通过后提交验证结果给服务端
                        if (mainTask != null) {
                            vm.requestYiDunVerify(validate, mainTask?.captcha_id ?: "")
                        }
                    } else {
                        LogUtils.i(logTag, "YiDunVerify 验证失败 ")
                        vm.reportYiDunVerifyError()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    LogUtils.i(logTag, "YiDunVerify code = $code msg = $msg")
                }

                override fun onClose(closeType: Captcha.CloseType) {
                    // Any close other than VERIFY_SUCCESS_CLOSE, including USER_CLOSE and
                    // TIP_CLOSE, reports 1 to the caller.
                    if (closeType != Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        // 仅非成功关闭时回调
                        resultCallback?.invoke(1)
                    }
                    if (closeType == Captcha.CloseType.USER_CLOSE) {
                        LogUtils.i(logTag, "YiDunVerify onClose 用户关闭验证码 ")
                    }else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        LogUtils.i(logTag, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                    }else if (closeType == Captcha.CloseType.TIP_CLOSE) {
                        LogUtils.i(
                            logTag,
                            "YiDunVerify onClose loading关闭"
                        )
                    }
                }
            }
        }
        // Without a task or a captcha_id, the method returns before showing anything, and this
        // step gives the caller no result callback.
        val task = mainTask ?: return
        if (TextUtils.isEmpty(task.captcha_id)) return
        val captchaId = task.captcha_id

        // Any verify_mode other than the string form of MODE_CAPTCHA, null included, selects
        // MODE_INTELLIGENT_NO_SENSE.
        val isModeCaptcha =
            (CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == task.verify_mode)
        LogUtils.i(
            logTag,
            "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha"
        )

        val verifyConfiguration = CaptchaConfiguration.Builder()
            .captchaId(captchaId)
            .size("small")
            .mode(
                if (isModeCaptcha)
                    CaptchaConfiguration.ModeType.MODE_CAPTCHA
                else
                    CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
            )
            .listener(captchaListener)
            .timeout(10000)
            .debug(App.isDebug())
            .build(activity)
        // Captcha is a shared SDK instance. Each call re-inits it with this configuration before
        // validate shows the check.
        Captcha.getInstance().init(verifyConfiguration).validate()
    }

    private fun requestPermissionsIfAlive() {
        if (activity?.isDestroyed == true) return
        requestPhonePermissions()
    }

    /**
     * 针对 SDK >= 30 使用 READ_PHONE_NUMBERS；低版本使用 READ_PHONE_STATE。
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun requestPhonePermissions() {
        val missing = mutableListOf<String>()
        val act = activity ?: return
        val perm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Manifest.permission.READ_PHONE_NUMBERS
        } else {
            Manifest.permission.READ_PHONE_STATE
        }
        // If the permission check throws, it is only logged. The permission is then not listed as
        // missing, so one-pass login runs directly.
        try {
            if (ContextCompat.checkSelfPermission(act, perm) != PackageManager.PERMISSION_GRANTED) {
                missing += perm
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Both branches reach the same onePassLogin handling: directly when the permission is
        // already granted, or from the launcher result set up in registerPermissionLaunchers.
        if (missing.isEmpty()) {
            // 已有权限 -> 设置易盾认证回调
            YiDunAuthUtil.getInstance().onePassLogin { YDToken, accessCode ->
                if (YDToken.isNullOrEmpty() || accessCode.isNullOrEmpty()) {
                    onVerifyFailed(YDToken, accessCode)
                } else {
                    onVerifySuccess(YDToken, accessCode)
                }
            }
        } else {
            // The launcher must match the current host. If the one for this host was never
            // registered, ?. skips the launch and the chain does not continue.
            if (fragment == null) {
                permissionLauncher?.launch(missing.toTypedArray())
            } else {
                fragmentPermissionLauncher?.launch(missing.toTypedArray())
            }
        }
    }

    /**
     * 注册权限 launcher（需在 Activity / Fragment 创建阶段调用）。
     *
     * 自动判断来源：
     * - fragment 为 null → activity 级 launcher（兜底）
     * - fragment 非 null → fragment 级 launcher
     */
    @SuppressLint("CheckResult")
    fun registerPermissionLaunchers(activity: FragmentActivity, fragment: Fragment?) {
        // Each call sets only one launcher. Inside it the grant result is ignored, and one-pass
        // login is attempted either way.
        if (fragment == null) {
            permissionLauncher = activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
                // 不论授权结果如何，都设置易盾认证回调
                YiDunAuthUtil.getInstance().onePassLogin { YDToken, accessCode ->
                    if (YDToken.isNullOrEmpty() || accessCode.isNullOrEmpty()) {
                        onVerifyFailed(YDToken, accessCode)
                    } else {
                        onVerifySuccess(YDToken, accessCode)
                    }
                }
            }
        } else {
            fragmentPermissionLauncher = fragment.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
                // 不论授权结果如何，都设置易盾认证回调
                YiDunAuthUtil.getInstance().onePassLogin { YDToken, accessCode ->
                    if (YDToken.isNullOrEmpty() || accessCode.isNullOrEmpty()) {
                        onVerifyFailed(YDToken, accessCode)
                    } else {
                        onVerifySuccess(YDToken, accessCode)
                    }
                }
            }
        }
    }

    /**
     * 验证失败统一处理：跳转短信验证页。
     */
    fun onVerifyFailed(uid: String?, errorMsg: String?) {
        // Reached when one-pass login returns an empty token or access code. openMessageAuth
        // passes position HomeRandomTxHelper, the same value onUserVerityEvent checks before
        // resuming.
        if (activity?.isDestroyed == true) return
        openMessageAuth()
    }

    /**
     * 一键认证成功，提交 token 与 accessCode 校验。
     */
    fun onVerifySuccess(uid: String?, phone: String?) {
        if (activity?.isDestroyed == true) return
        // Null values are sent as empty strings, and the answer arrives in phoneAuthResult.
        vm.requestYiDunPhoneAuth(uid ?: "", phone ?: "")
    }

    private fun showWithdrawSuccess(result: NWithdrawResultBean) {
        // The Gson round-trip copies fields whose JSON names match into a WithdrawResult. If
        // conversion throws, an empty WithdrawResult is shown instead.
        var withdrawResult = WithdrawResult()
        try {
            val gson = Gson()
            val json = gson.toJson(result)
            withdrawResult = gson.fromJson(json, WithdrawResult::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Both types are set after the copy, so they override whatever the result carried.
        withdrawResult.withdrawType = 1
        withdrawResult.btnType = 4
        NewTwoWithdrawSuccessDialog.show(
            activity!!,
            withdrawResult.money, withdrawResult.withdrawType, withdrawResult.btnType, 0
        ) {
            // 2 has been reported already; only a true reply goes on, to the withdraw page.
            if (it) {
                // Only a true reply reaches here, so this always stores true.
                captchaVerified = it
                // 跳提现
                WithdrawHelper.initialize().openWithdrawPage(activity, isJump = true)
            }
        }
    }

    /**
     * 注册观察者
     */
    private fun setupObservers(isRegisterEventBus: Boolean? = true) {
        // A null or false flag skips creating a new AliBindPresenter and preparing one-pass login,
        // and only rebinds the observers.
        if (isRegisterEventBus == true) {
            yiDunAuthHelper = AliBindPresenter(activity, this)
            initYiDunAuth()
        }
        observeViewModel()
        // The check keeps repeated setups from registering the singleton twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun observeViewModel() {
        // 先移除上一周期的观察者，防止旧 UI 组件的 callback 在 UI 销毁后继续触发
        lifecycleOwner?.let { lo ->
            vm.apply {
                withdrawResult.removeObservers(lo)
                phoneAuthResult.removeObservers(lo)
                verifyResult.removeObservers(lo)
                verifyError.removeObservers(lo)
            }
        }

        // 绑定到当前可见的宿主生命周期 owner
        val owner = if (fragment == null) activity
        else fragment?.viewLifecycleOwner
        // With a fragment, the view lifecycle owner is used, which exists only while the fragment
        // has a view. Otherwise the activity is the owner.
        lifecycleOwner = owner
        if (owner == null) return

        vm.withdrawResult.observe(owner) {
            if (released) return@observe
            if (activity?.isDestroyed == true) return@observe
            // The first value after showRandomTx is the draw response. A non-null value starts the
            // check chain with isFirst true. A null value reports 1 and leaves firstLoadDone
            // false.
            if (!firstLoadDone) {
                firstLoadDone = it != null
                if (it != null) {
                    verifyAndWithdraw(true)
                } else {
                    resultCallback?.invoke(1)
                }
            } else {
                // Later values are the real withdrawal outcome.
                if (it != null) {
                    randomTxDialog?.dismiss()
                    // 有提现结果 → 提现成功弹窗
                    resultCallback?.invoke(2)
                    showWithdrawSuccess(it)
                } else {
                    // 提现失败 (the view model has shown the server's message)
                    resultCallback?.invoke(1)
                }
            }
        }

        // 手机号认证结果
        vm.phoneAuthResult.observe(owner) {
            if (released) return@observe
            if (activity?.isDestroyed == true) return@observe
            // 验证通过
            if (it) {
                // A passed phone check clears the phone flag, so the next pass goes on past it.
                mainTask?.is_verify_phone = false
                ToastUtils.show("手机号认证成功")
                verifyAndWithdraw()
            } else {
                // A failed phone auth only prepares one-pass login again. The chain does not move
                // on until a later pass arrives.
                YiDunAuthUtil.getInstance().prepareLogin(activity!!) {
                }
            }
        }

        // 易盾二次验证成功
        vm.verifyResult.observe(owner) {
            if (released) return@observe
            if (activity?.isDestroyed == true) return@observe
            // Any non-null reply counts as a pass. Clearing the captcha flag means the next
            // submission goes straight to the request.
            it?.let {
                mainTask?.is_verify_captcha = false
                verifyAndWithdraw()
            }
        }

        // 易盾验证错误
        vm.verifyError.observe(owner) {
            if (released) return@observe
            if (activity?.isDestroyed == true) return@observe
            it?.let {
                // captcha_verify_out tears down the shared captcha instance. The toast text is
                // shown separately whenever it is non-empty.
                if (it.captcha_verify_out == true) {
                    try {
                        Captcha.getInstance().destroy()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (!TextUtils.isEmpty(it.captcha_verify_out_text)) {
                    ToastUtils.show(it.captcha_verify_out_text.toString())
                }
            }
        }
    }

    /**
     * 初始化易盾一键认证。
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun initYiDunAuth() {
        // Needs a non-null activity. setupObservers calls it only after showRandomTx has stored
        // one.
        YiDunAuthUtil.getInstance().prepareLogin(activity!!) {
        }
    }

    override fun onBindZfbSuccess() {
        if (activity?.isDestroyed == true) return
        ToastUtils.show("绑定支付宝成功")
        // Marking the bean bound lets the re-entered chain skip the bind step.
        mainTask?.isBind_zfb = true
        // 绑定成功 -> 继续提现流程
        verifyAndWithdraw()

    }

    override fun onBindZfbFail(s: String?) {
        if (activity?.isDestroyed == true) return
        // Shows the same bind dialog again so the user can retry.
        bindPayDialog?.show()
        ToastUtils.show("绑定支付宝失败")
    }

    /**
     * 播放激励视频。
     *
     * 回调通过 [onContinueEvent] EventBus 事件接收，
     * 事件触发后走 [verifyAndWithdraw]。
     */
    private fun showRewardAd(vipState: Int) {
        if (adPresenter == null) {
            adPresenter = BestInterFullRewardAdPresenter.getInstance(activity!!)
        }
        App.setAdMode(0)
        // onContinueEvent resumes only on type 5000 with subType 1082, the same numbers passed
        // here. With the presenter callback set to null, that EventBus event is the only way back
        // into the chain in this file.
        val presenter = RewardVideoPresenter(activity!!, 5000).also {
            it.init(vipState, "", "")
            it.setCallback(null)
        }

        adPresenter?.showAd(activity!!, presenter.getModuleName(), RewardVideoCallback(presenter))
    }

    /**
     * 跳转手机号验证页。
     */
    private fun openMessageAuth() {
        val bundle = Bundle().apply {
            // Must equal the position string checked in onUserVerityEvent.
            putString("position", "HomeRandomTxHelper")
        }
        NavigationUtils.navigate(
            "/b_walk_feed/MessageAuthActivity",
            bundle
        )
    }

    /**
     * 注销 EventBus，释放订阅。
     */
    fun unregisterEventBus() {
        // 停止订阅事件总线
        EventBus.getDefault().let { instance ->
            if (instance.isRegistered(this)) instance.unregister(this)
        }
    }

    /**
     * 激励视频完成事件：type=5000 且 subType=1082 时继续提现流程。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: RewardTypeEvent?) {
        val act = activity ?: return
        // Events that arrive while the host is finishing or destroyed are dropped, and the chain
        // stays where it was.
        if (act.isFinishing || act.isDestroyed) return
        event ?: return

        when (event.type) {
            5000 -> {
                if (event.subType == 1082) {
                    // isFirst is false here, so the first submission skips the captcha and sends
                    // the draw request.
                    verifyAndWithdraw()
                }
            }
        }
    }


    /**
     * 手机号认证成功回调 -> 更新认证状态并继续提现流程。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent?) {
        if (activity?.isDestroyed == true) return
        event ?: return
        // Only events tagged with this helper's position resume the chain. Verifications started
        // elsewhere are ignored.
        if (event.position == "HomeRandomTxHelper") {
            mainTask?.is_verify_phone = false
            verifyAndWithdraw()
        }
    }

    companion object : SingletonHolder<HomeRandomTxHelper>(::HomeRandomTxHelper) {
        /**
         * One view model for the whole process, created on first use and shared by every
         * showRandomTx. Its LiveData outlives hosts, which is why observers are removed and
         * re-added per owner.
         */
        private val vm by lazy { NWithdrawViewModel() }
    }

}
