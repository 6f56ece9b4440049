/*
 * Runs a withdrawal from start to finish, calling the caller's callback with 1 on failure or 2 and
 * the result JSON on success. startWithdraw stores the host screen, the NWithdrawInfoBean and the
 * callback. It then calls checkBindingAndVerify, which picks the next missing step: bind Alipay or
 * WeChat, verify the phone (SMS screen, or one-pass login after a permission request), or submit
 * through the shared view model. Every async answer comes back through a LiveData observer, an
 * EventBus event or a HomeBindContract callback. Each clears its flag on withdrawInfo and calls
 * checkBindingAndVerify again, so the flags on withdrawInfo are the shared progress state.
 * initPermission has to register the permission launcher before a permission request can be
 * launched.
 */
package com.garrilix.cddn.withdraw

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.garrilix.common.app.App
import com.garrilix.common.auth.yidun.YiDunAuthUtil
import com.garrilix.common.bean.NWithdrawResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.tx.NWithdrawInfoBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.event.BindZfbEvent
import com.garrilix.common.event.CommonEvents
import com.garrilix.common.utils.ToastUtils
import com.garrilix.switch_manage.reference.KWeakReference
import com.garrilix.walk.auth.activity.MessageAuthActivity
import com.garrilix.walk.home.presenter.WechatBindPresenter
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AliBindPresenter
import unnamed.HomeBindContract
import unnamed.LogUtils
import unnamed.PhoneAuthChecker
import unnamed.SingletonHolder

/**
 * 提现流程助手：按需绑定支付宝/微信、手机号认证、易盾验证码，然后提交提现请求，
 * 结果通过 [startWithdraw] 传入的回调返回。
 */
class WithdrawHelper private constructor() : HomeBindContract {


    // ---- 流程状态 ----
    private var activity: FragmentActivity? by KWeakReference<FragmentActivity>()
    /**
     * Set together with activity in startWithdraw; when null, the activity is the lifecycle owner
     * and the activity launcher is used.
     */
    private var fragment: Fragment? by KWeakReference<Fragment>()
    /**
     * The owner the four view-model observers are attached to, kept so initObserver can detach
     * them before attaching to a new owner.
     */
    private var lifecycleOwner: LifecycleOwner? by KWeakReference<LifecycleOwner>()

    /**
     * Both binders are only rebuilt when startWithdraw receives a different activity, so they stay
     * tied to the activity they were built with.
     */
    private var zfbBinder: AliBindPresenter? = null
    private var wxBinder: WechatBindPresenter? = null

    /**
     * Holds the progress flags bind_zfb, bind_wx, is_verify_phone and is_verify_captcha, which the
     * callbacks below set to true or false as steps complete.
     */
    private var withdrawInfo: NWithdrawInfoBean? = null
    /**
     * False for the first withdraw request, which is sent with "1". The first non-null response
     * flips it to true, so the follow-up request is sent with "2".
     */
    private var isRetry: Boolean = false
    /**
     * True only while startWithdraw swaps hosts and observers. Every view-model callback returns
     * early while it is set.
     */
    private var updating = false

    /**
     * Created on the first showCaptcha and reused later. It reads withdrawInfo when each event
     * fires, not when it was created.
     */
    private var captchaListener: CaptchaListener? = null
    private val TAG = WithdrawHelper::class.java.simpleName

    // ---- Activity 版权限 launcher ----
    private var activityPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    // ---- Fragment 版权限 launcher ----
    private var fragmentPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /** 提现流程结束回调：result=1 失败、2 成功；info 为结果 Json。 */
    private var resultCallback: Function2<in Int, in String?, Unit>? = null

    /** 提现结果的观察回调。 */
    private fun onWithdrawResult(bean: NWithdrawResultBean?) {
        // Drops values that LiveData delivers at once to a newly attached observer while
        // startWithdraw is still rebinding.
        if (updating) return
        if (activity?.isDestroyed == true) return
        // Two-phase result, for example: request "1" returns a bean, so isRetry becomes true and
        // the checks rerun with checkCaptcha=true. That may show the captcha or send request "2",
        // and a second non-null bean ends with callback(2, json). A null bean in either phase ends
        // with callback(1, null).
        if (!isRetry) {
            isRetry = bean != null
            if (bean != null) checkBindingAndVerify(true)
            else resultCallback?.invoke(1, null)
        } else {
            bean?.run {
                // Exceptions thrown by the caller's callback or by serialisation are swallowed
                // here.
                runCatching { resultCallback?.invoke(2, gson.toJson(this)) }
            } ?: run {
                resultCallback?.invoke(1, null)
                if (!TextUtils.isEmpty(null)) ToastUtils.show("")
            }
        }
    }

    /**
     * On success the phone flag is cleared and the flow resumes without a captcha check. On
     * failure prepareLogin is only run again with an empty callback, and resultCallback is not
     * called.
     */
    private fun onPhoneVerified(pass: Boolean) {
        if (updating) return
        if (activity?.isDestroyed == true) return
        if (pass) {
            withdrawInfo?.is_verify_phone = false
            ToastUtils.show("手机号认证成功")
            checkBindingAndVerify(false)
        } else {
            activity?.let { YiDunAuthUtil.getInstance().prepareLogin(it) { } }
        }
    }

    private fun onCaptchaVerified(result: YiDunVerifyBean.Result?) {
        if (updating) return
        if (activity?.isDestroyed == true) return
        // A non-null result means the captcha was accepted on the server side, so the flag is
        // cleared and the withdraw is sent again. A null result ends the flow with failure.
        result?.run {
            withdrawInfo?.is_verify_captcha = false
            checkBindingAndVerify(false)
        } ?: resultCallback?.invoke(1, null)
    }

    /**
     * Does not call resultCallback. It only tears down the captcha instance when
     * captcha_verify_out is true and shows the server's text if there is any.
     */
    private fun onCaptchaError(result: YiDunVerifyErrorBean.Result?) {
        if (updating) return
        if (activity?.isDestroyed == true) return
        result?.run {
            if (captcha_verify_out == true) {
                try {
                    Captcha.getInstance().destroy()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (!TextUtils.isEmpty(captcha_verify_out_text))
                ToastUtils.show(captcha_verify_out_text.toString())
        }
    }

    private fun submitWithdraw(checkCaptcha: Boolean) {
        // The captcha is only considered on the retry path. Null fields fall back to type "",
        // money "0.00", withdraw_id "" and pay_type 2, which is sent as "2".
        if (checkCaptcha && withdrawInfo?.is_verify_captcha == true) showCaptcha()
        else vm.requestNWithdrawResult(
            withdrawInfo?.type ?: "",
            withdrawInfo?.money ?: "0.00",
            withdrawInfo?.withdraw_id ?: "",
            "${withdrawInfo?.pay_type ?: 2}",
            if (isRetry) "2" else "1"
        )
    }

    private fun showCaptcha() {
        // Marked true for as long as the captcha is showing and reset to false in onClose.
        App.setExternalJump(true)
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onReady() {
                    LogUtils.d(TAG, "YiDunVerify onReady")
                }

                override fun onError(code: Int, msg: String) {
                    LogUtils.d(TAG, "YiDunVerify code = $code msg = $msg")
                }

                override fun onClose(closeType: Captcha.CloseType) {
                    App.setExternalJump(false)
                    // Every close type except VERIFY_SUCCESS_CLOSE reports failure. A successful
                    // close leaves the outcome to onValidate and the verifyResult observer.
                    if (closeType != Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        resultCallback?.invoke(1, null)
                    }
                    when (closeType) {
                        Captcha.CloseType.USER_CLOSE -> LogUtils.d(TAG, "YiDunVerify onClose 用户关闭验证码 ")
                        Captcha.CloseType.VERIFY_SUCCESS_CLOSE -> LogUtils.d(TAG, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                        Captcha.CloseType.TIP_CLOSE -> LogUtils.d(TAG, "YiDunVerify onClose loading关闭")
                        else -> {}
                    }
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    LogUtils.d(
                        TAG,
                        "YiDunVerify result = $result validate = $validate msg = $msg"
                    )
                    // A non-empty validate token is checked on the server together with
                    // captcha_id, and the answer arrives in onCaptchaVerified. An empty token is
                    // reported, and that answer arrives in onCaptchaError.
                    if (!TextUtils.isEmpty(validate)) {
                        LogUtils.d(TAG, "YiDunVerify 验证成功 ")
                        if (withdrawInfo != null) vm.requestYiDunVerify(
                            validate,
                            withdrawInfo?.captcha_id ?: ""
                        )
                    } else {
                        LogUtils.d(TAG, "YiDunVerify 验证失败 ")
                        vm.reportYiDunVerifyError()
                    }
                }
            }
        }
        withdrawInfo?.run {
            // When captcha_id is empty nothing is shown and no callback is called, so the flow
            // waits.
            if (!TextUtils.isEmpty(captcha_id)) {
                val captchaId = withdrawInfo?.captcha_id
                // verify_mode has to equal the enum's name MODE_CAPTCHA exactly. Any other value,
                // including null, selects the no-sense mode.
                val isModeCaptcha =
                    CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == withdrawInfo?.verify_mode
                LogUtils.d(TAG, "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")
                // Timeout is 10000 ms. Debug output follows App.isDebug().
                val captchaConfig =
                    CaptchaConfiguration.Builder().captchaId(captchaId).size("small")
                        .mode(
                            if (isModeCaptcha) CaptchaConfiguration.ModeType.MODE_CAPTCHA else CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
                        )
                        .listener(captchaListener).timeout(10000).debug(App.isDebug())
                        .build(activity)
                Captcha.getInstance().init(captchaConfig).validate()
            }
        }
    }

    /** 初始化/重建绑支付宝、微信绑定助手，并同步观察者到当前 lifecycleOwner。 */
    private fun initHelpers(fromActivity: Boolean) {
        // fromActivity is true only when the activity changed. The binders and YiDun preparation
        // need that activity, while a fragment-only change just moves the observers.
        if (fromActivity) {
            zfbBinder = AliBindPresenter(
                activity, this
            )
            wxBinder = WechatBindPresenter(
                activity, this
            )
            // Uses activity!!, which is non-null here because startWithdraw has just assigned it.
            initYiDunAuth()
        }
        initObserver()
    }

    /**
     * Detaching from the previous owner first keeps repeated startWithdraw calls from stacking
     * observers that would each handle the same result.
     */
    private fun initObserver() {
        // 先移除旧 observer，避免重复监听
        lifecycleOwner?.let { old ->
            vm.withdrawResult.removeObservers(old)
            vm.phoneAuthResult.removeObservers(old)
            vm.verifyResult.removeObservers(old)
            vm.verifyError.removeObservers(old)
        }
        // With a fragment, its view lifecycle owner is used, so the fragment must have a view when
        // startWithdraw is called.
        val owner = (if (fragment == null) activity else fragment?.viewLifecycleOwner)
        lifecycleOwner = owner
        owner?.let {
            vm.withdrawResult.observe(it, Observer { result -> onWithdrawResult(result) })
            vm.phoneAuthResult.observe(it, Observer { pass -> onPhoneVerified(pass) })
            vm.verifyResult.observe(it, Observer { result -> onCaptchaVerified(result) })
            vm.verifyError.observe(it, Observer { result -> onCaptchaError(result) })
        }
    }

    private fun openMessageAuth() {
        activity?.run {
            // The VERIFY_PHONE position is what onUserVerityEvent matches when the SMS screen
            // reports success.
            startActivity(Intent(this, MessageAuthActivity::class.java)
                .apply { putExtra("position", "${CommonEvents.VERIFY_PHONE}") })
        }
    }

    private fun requestPermissionsIfAlive() {
        if (activity?.isDestroyed == true) return
        requestPermission()
    }

    private fun checkBindingAndVerify(checkCaptcha: Boolean) {
        if (withdrawInfo == null) return
        // Binding comes first. pay_type 2 needs Alipay, and any other value, including null, needs
        // WeChat. Starting a bind returns at once, and the bind callbacks call back into this
        // method.
        if (withdrawInfo?.pay_type == 2) {
            if (withdrawInfo?.bind_zfb == false) {
                zfbBinder?.startBind(BindZfbEvent.BindZfbScene.SIGN_IN_WITHDRAW)
                return
            }
        } else {
            if (withdrawInfo?.bind_wx == false) {
                wxBinder?.startBind(CommonEvents.BIND_WX.toString())
                return
            }
        }
        if (withdrawInfo?.is_verify_phone == true) {
            // PhoneAuthChecker.check 不为 1 时走短信验证，否则申请权限后走易盾认证
            if (activity != null && PhoneAuthChecker.check(activity!!) != 1) openMessageAuth()
            else requestPermissionsIfAlive()
        } else submitWithdraw(checkCaptcha)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun requestPermission() {
        val permissionList = ArrayList<String>()
        if (activity == null) return
        // From API 30 (R) on, READ_PHONE_NUMBERS is requested, and READ_PHONE_STATE below that.
        val phoneStatePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            Manifest.permission.READ_PHONE_NUMBERS else Manifest.permission.READ_PHONE_STATE
        // If the permission check throws, the list stays empty and one-pass login is tried
        // straight away.
        try {
            if (ContextCompat.checkSelfPermission(
                    activity!!, phoneStatePermission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(phoneStatePermission)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // When the permission is already granted no dialog is shown. An empty token or access code
        // falls back to the SMS screen through onAuthFailed.
        if (permissionList.isEmpty()) {
            YiDunAuthUtil.getInstance()
                .onePassLogin { YDToken, accessCode ->
                    if (YDToken.isEmpty() || accessCode.isEmpty()) {
                        onAuthFailed(YDToken, accessCode)
                    } else {
                        onAuthSuccess(YDToken, accessCode)
                    }
                }
        } else {
            // The launcher is picked the same way initPermission registered it. If it was never
            // registered, nothing is launched and the flow waits. Launch exceptions are swallowed.
            runCatching {
                if (fragment == null)
                    activityPermissionLauncher?.launch(permissionList.toTypedArray())
                else fragmentPermissionLauncher?.launch(permissionList.toTypedArray())
            }
        }
    }

    /**
     * The grant map is not read. One-pass login is tried whether or not the permission was
     * granted, and a failure falls back to SMS.
     */
    private fun onPermissionsResult(map: Map<String, Boolean>) {
        YiDunAuthUtil.getInstance().onePassLogin { YDToken, accessCode ->
            if (YDToken.isEmpty() || accessCode.isEmpty()) onAuthFailed(
                YDToken,
                accessCode
            )
            else onAuthSuccess(YDToken, accessCode)
        }
    }

    /**
     * Same handling as onPermissionsResult, for the launcher registered on a fragment.
     */
    private fun onFragmentPermissionsResult(map: Map<String, Boolean>) {
        YiDunAuthUtil.getInstance().onePassLogin { YDToken, accessCode ->
            if (YDToken.isEmpty() || accessCode.isEmpty()) {
                onAuthFailed(YDToken, accessCode)
            } else {
                onAuthSuccess(YDToken, accessCode)
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun initYiDunAuth() {
        // prepareLogin's callback is empty, so any result of the preparation is ignored.
        YiDunAuthUtil.getInstance().prepareLogin(activity!!) { }
    }

    /**
     * A failed bind ends the whole flow with code 1.
     */
    override fun onBindWxFail(info: String?) {
        if (activity?.isDestroyed == true) return
        resultCallback?.invoke(1, null)
        ToastUtils.show("绑定微信失败")
    }

    override fun onBindZfbFail(Bean: String?) {
        if (activity?.isDestroyed == true) return
        resultCallback?.invoke(1, null)
        ToastUtils.show("绑定支付宝失败")
    }

    /**
     * Marking WeChat as bound lets the rerun skip the bind step and go on to phone verification or
     * submission.
     */
    override fun onBindWxSuccess(bean: WechatBean?) {
        if (activity?.isDestroyed == true) return
        ToastUtils.show("绑定微信成功")
        withdrawInfo?.bind_wx = true
        checkBindingAndVerify(false)
    }

    override fun onBindZfbSuccess() {
        if (activity?.isDestroyed == true) return
        ToastUtils.show("绑定支付宝成功")
        // Same as the WeChat case, for Alipay.
        withdrawInfo?.bind_zfb = true
        checkBindingAndVerify(false)
    }

    fun onAuthSuccess(token: String?, process_id: String?) {
        if (activity?.isDestroyed == true) return
        // Null token or process_id is sent as an empty string. The answer comes back through
        // phoneAuthResult into onPhoneVerified.
        vm.requestYiDunPhoneAuth(token ?: "", process_id ?: "")
    }

    fun onAuthFailed(token: String?, process_id: String?) {
        if (activity?.isDestroyed == true) return
        openMessageAuth()
    }

    // ---- 注册 EventBus 事件订阅 ----
    init {
        // EventBus throws when the same object is registered twice, so registration happens at
        // most once per instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWXEvent(event: BindWXEvent?) {
        if (activity?.isDestroyed == true) return
        // Only a non-empty code tagged with the BIND_WX position is passed on, and only once a
        // WeChat binder exists.
        if (wxBinder != null && event != null && !TextUtils.isEmpty(event.code) &&
            TextUtils.equals(event.position, "${CommonEvents.BIND_WX}")
        ) wxBinder?.handleCode(event.code)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent?) {
        if (activity?.isDestroyed == true) return
        // Reacts only to the position sent by openMessageAuth. The phone counts as verified and
        // the flow resumes.
        if (event != null && TextUtils.equals(event.position, "${CommonEvents.VERIFY_PHONE}")) {
            withdrawInfo?.is_verify_phone = false
            checkBindingAndVerify(false)
        }
    }

    /** 注册权限申请 launcher；lifecycleOwner 为空时注册在 Activity 上，否则注册在该 Fragment 上。 */
    @SuppressLint("CheckResult")
    fun initPermission(
        activity: FragmentActivity, lifecycleOwner: Fragment?
    ) {
        // Launchers must be registered before the activity or fragment is started. Pass the same
        // fragment (or null) that startWithdraw will get, because requestPermission picks the
        // launcher by that.
        if (lifecycleOwner == null) {
            activityPermissionLauncher =
                activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map -> onPermissionsResult(map) }
        } else {
            fragmentPermissionLauncher =
                lifecycleOwner.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map -> onFragmentPermissionsResult(map) }
        }
    }

    fun startWithdraw(
        activity: FragmentActivity?,
        fragment: Fragment?,
        withdrawInfo: NWithdrawInfoBean?,
        resultCallback: Function2<in Int, in String?, Unit>?
    ) {
        // If the same activity and fragment are passed again, only resultCallback is replaced.
        if (activity == null) return
        // Registering observers on an owner that is already active delivers the last LiveData
        // values at once. The flag makes those replays no-ops.
        updating = true
        when {
            // A new activity resets the host, callback, binders, YiDun preparation and observers.
            // A new fragment on the same activity only moves the observers.
            this.activity != activity -> {
                this.activity = activity
                this.fragment = fragment
                this.resultCallback = resultCallback
                initHelpers(true)
            }

            this.fragment != fragment -> {
                this.fragment = fragment
                this.resultCallback = resultCallback
                initHelpers(false)
            }

            else -> this.resultCallback = resultCallback
        }
        updating = false
        // Set after the rebinding, so each call starts a fresh first-phase attempt with the
        // captcha check skipped.
        this.withdrawInfo = withdrawInfo
        isRetry = false
        checkBindingAndVerify(false)
    }

    /**
     * The view model and Gson are created lazily once and shared by every use of the helper.
     */
    companion object : SingletonHolder<WithdrawHelper>(::WithdrawHelper) {
        private val vm: NWithdrawViewModel by lazy { NWithdrawViewModel() }
        private val gson by lazy { Gson() }
    }

}
