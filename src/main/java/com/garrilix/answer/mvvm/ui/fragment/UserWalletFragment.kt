/*
 * Runs the wallet screen: it loads wallet data into a withdraw-rule list and drives each
 * withdrawal as a chain of asynchronous steps. Tapping a rule goes to doWithdraw, which checks the
 * balance and picks WeChat or Alipay, binding the account first if needed. Next come an optional
 * phone check, a first withdraw request, an optional reward video and an optional captcha, then a
 * second withdraw request. Each step resumes from a LiveData observer, an EventBus event or a bind
 * callback. The steps share selectedRule, selectedPosition, withdrawType and hasResult, which must
 * stay set until the chain ends.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.answer.R
import com.garrilix.answer.databinding.FragmentUserWalletBinding
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity
import com.garrilix.answer.mvvm.ui.adapter.WithdrawTaskAdapter
import com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog
import com.garrilix.answer.mvvm.ui.dialog.WithdrawAccountDialog
import com.garrilix.answer.mvvm.viewmodel.UserWalletViewModel
import com.garrilix.common.app.App
import com.garrilix.common.auth.yidun.YiDunAuthUtil
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.qcjb.WithdrawResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.decoration.LinearSpacingItemDecoration
import com.garrilix.common.event.WalletWithdrawEvent
import com.garrilix.common.event.CommonEvents
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.network.Status
import com.garrilix.common.network.ApiResult
import com.garrilix.common.network.GameTaskReloadable
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.DialogUtils
import com.garrilix.common.utils.NavigationUtils
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.home.fragment.AnswerPicGuessIdiomFragment
import com.lxj.xpopup.core.BasePopupView
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener

import me.hgj.jetpackmvvm.ext.view.gone

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.HomeBindContract
import unnamed.StatusBarUtils
import unnamed.AliBindPresenter
import unnamed.LogUtils
import unnamed.RewardVideoPresenter
import unnamed.RewardVideoCallback
import unnamed.WordReplaceUtil
import unnamed.ViewSizeUtils
import unnamed.DimenUtils
import unnamed.clickNoRepeat

/**
 * 钱包页面：提现任务列表及提现流程
 */
class UserWalletFragment :
    BaseDbFragment<UserWalletViewModel, FragmentUserWalletBinding>(),
    GameTaskReloadable, HomeBindContract {

    /**
     * Log tag used by the captcha listener.
     */
    companion object {
        val TAG: String = UserWalletFragment::class.java.simpleName
    }

    /**
     * Built on first show and then reused, so later shows reopen the same popup.
     */
    private var limitedDialog: BasePopupView? = null // 限时活动弹窗
    /**
     * Cached like limitedDialog; its energy count and ad flag are read from withdrawResult only
     * when it is first built.
     */
    private var energyDialog: BasePopupView? = null  // 体力不足弹窗

    /**
     * Replaced on every load by onInfoLoaded; on a failed load it can become null, and the checks
     * below then fall back to 0 or false.
     */
    private var withdrawResult: AnswerWithdrawBean.Result? = null // 用户整体信息
    /**
     * Set when a rule's button is tapped with status 2; its verify flags are cleared as each check
     * passes, so later steps in the chain skip that check.
     */
    private var selectedRule: AnswerWithdrawBean.Result.Rule_list? = null // 当前选中的提现规则

    private var adPresenter: BestInterFullRewardAdPresenter? = null // 广告组件

    private var captchaListener: CaptchaListener? = null // 易盾验证码监听
    /**
     * Set before leaving for another screen or dialog; onResume reloads once and clears it.
     */
    private var needRefresh = false
    private var authHelper: AliBindPresenter? = null // 支付宝绑定
    /**
     * Rule items are set from level_withdraw.rule_list in onInfoLoaded.
     */
    private val withdrawTaskAdapter by lazy { WithdrawTaskAdapter() } // 提现列表适配器
    /**
     * Stays -1 until a rule is tapped; the observers use it to clear verify flags on the adapter
     * item.
     */
    private var selectedPosition = -1
    /**
     * Set in doWithdraw and sent with each withdraw request; it is also passed to the account
     * dialog.
     */
    private var withdrawType = -1 // 1 微信，2 支付宝

    /**
     * Returns true only when bmCgStatus is 1 and the sign-up dialog was shown; a null status
     * counts as 0.
     */
    private fun tryShowLimitedDialog(): Boolean {
        val info = withdrawResult ?: return false
        if ((info.bmCgStatus ?: 0) == 1) { // bmCgStatus == 1 显示限时活动弹窗
            showLimitedActivityDialog()
            return true
        }
        return false
    }

    // 播放提现前的激励视频广告
    private fun showRewardAd() {
        // The ad presenter is fetched once and kept for later shows.
        if (adPresenter == null) {
            adPresenter = BestInterFullRewardAdPresenter.getInstance(requireActivity())
        }
        // onUserWalletWithdrawEvent resumes the withdrawal when an event arrives whose position is
        // WALLET_REWARD_VIDEO, the same value passed to init here.
        val rewardVideoPresenter = RewardVideoPresenter(requireActivity(), 1014)
        rewardVideoPresenter.init(CommonEvents.WALLET_REWARD_VIDEO, "", "")
        rewardVideoPresenter.setCallback(null)
        adPresenter?.showAd(
            requireActivity(),
            rewardVideoPresenter.getModuleName(),
            RewardVideoCallback(rewardVideoPresenter)
        )
    }

    /**
     * The callback checks isDestroyView because prepareLogin may answer after the view is gone.
     */
    private fun initYiDunAuth() {
        if (activity == null) return
        YiDunAuthUtil.getInstance().prepareLogin(activity!!) {
            if (isDestroyView()) {
                return@prepareLogin
            }
            startMessageAuthActivity()
        }
    }

    // 提交提现请求，需要时先进行易盾验证码校验
    private fun submitWithdraw(checkCaptcha: Boolean) {
        // With checkCaptcha true and a rule that still needs a captcha, the request waits for the
        // captcha; onYiDunVerifyResult clears the flag and calls back with false.
        if (checkCaptcha) {
            if (selectedRule?.is_verify_captcha == true) {
                // 需要验证则开始验证
                startCaptcha()
                return
            }
        }
        // The first request of a withdrawal sends "1". Once a non-null reply has set hasResult,
        // later requests send "2", and onWithdrawResult handles their replies as the final result.
        val numStr = if (!hasResult) "1" else "2"
        mViewModel.withdraw(
            numStr,
            selectedRule?.withdraw_id.toString(),
            withdrawType.toString()
        )
    }

    private fun refreshData() {
        // 加载钱包数据
        mViewModel.loadWalletInfo()
    }

    /**
     * The dialog gets the latest withdraw reply from the view model; its confirm button marks the
     * page for reload and goes on to the answer flow.
     */
    private fun showWithdrawAccountDialog(withdrawType: Int) {
        if (activity == null) return
        val builder = DialogUtils.createBuilder(activity!!)
        builder.maxWidth(ScreenUtils.getScreenWidth(context))
        val dialog: BasePopupView =
            WithdrawAccountDialog(
                activity!!,
                mViewModel.withdrawResultData().value, withdrawType
            ) {  // 确定按钮点击事件
                needRefresh = true
                handleAnswerAction()
            }
        builder.asCustom(dialog)
        dialog.show()
    }

    /**
     * Captcha entry point: the listener is built once and reused. A passing validate string goes
     * to server-side checking through verifyCaptcha, and an empty one is reported through
     * onCaptchaFailed.
     */
    private fun startCaptcha() {
        App.setExternalJump(true)
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                // 初始化
                override fun onReady() {
                    LogUtils.d(TAG, "YiDunVerify onReady")
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    LogUtils.d(
                        TAG,
                        "YiDunVerify result = $result validate = $validate msg = $msg"
                    )
                    // An empty validate string means the captcha did not pass.
                    if (!TextUtils.isEmpty(validate)) {
                        // 校验成功，提交二次校验
                        LogUtils.d(TAG, "YiDunVerify 验证成功 ")
                        if (selectedRule != null) {
                            val captchaId = selectedRule?.captcha_id ?: ""
                            mViewModel.verifyCaptcha(validate, captchaId)
                        }
                    } else {
                        // 校验失败
                        LogUtils.d(TAG, "YiDunVerify 验证失败 ")
                        mViewModel.onCaptchaFailed()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    LogUtils.d(TAG, "YiDunVerify code = $code msg = $msg")
                }

                override fun onClose(closeType: Captcha.CloseType) {
                    if (closeType == Captcha.CloseType.USER_CLOSE) {
                        // 用户关闭验证码
                        LogUtils.d(TAG, "YiDunVerify onClose 用户关闭验证码 ")
                    } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        // 验证通过，流程自动关闭
                        LogUtils.d(TAG, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                    } else if (closeType == Captcha.CloseType.TIP_CLOSE) {
                        LogUtils.d(TAG, "YiDunVerify onClose loading关闭")
                    }
                }
            }
        }

        // A captcha is configured only when the selected rule has a non-empty captcha_id.
        selectedRule?.let {
            if (!TextUtils.isEmpty(it.captcha_id)) {

                val captchaId = it.captcha_id
                val modeCaptcha = CaptchaConfiguration.ModeType.MODE_CAPTCHA
                val modeIntelligentSense =
                    CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
                // The mode is chosen by comparing the rule's verify_mode string with the plain
                // captcha mode's name; any other value, null included, selects the intelligent
                // no-sense mode.
                val isModeCaptcha = modeCaptcha.toString() == selectedRule?.verify_mode
                LogUtils.d(TAG, "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")
                val configuration = CaptchaConfiguration.Builder()
                    .captchaId(captchaId)
                    .size("small")
                    .mode(if (isModeCaptcha) modeCaptcha else modeIntelligentSense)
                    .listener(captchaListener)
                    .timeout(10000L)
                    .debug(App.isDebug())
                    .build(activity)
                // The result arrives later in captchaListener.onValidate.
                Captcha.getInstance().init(configuration).validate()
            }
        }
    }

    private fun initRecyclerView() {
        mDatabind.rvWithdrawTask.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LinearSpacingItemDecoration(DimenUtils.dp2px(13), 0, false, 0))
            adapter = withdrawTaskAdapter
            // Only the status button is registered, so taps elsewhere on a row are ignored.
            withdrawTaskAdapter.addChildClickViewIds(R.id.stv_status_btn)
            withdrawTaskAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    val item = withdrawTaskAdapter.getItem(position)
                    if (view.id == R.id.stv_status_btn) {
                        // Status 1 goes to the answer flow, which earns more balance; status 2
                        // starts a withdrawal with this rule. Any other status does nothing.
                        when (item.withdraw_status) {
                            1 -> {
                                needRefresh = true
                                handleAnswerAction()
                            }

                            2 -> {    // 开始提现
                                // hasResult is reset so the first request of this new withdrawal
                                // is sent as "1".
                                hasResult = false
                                selectedRule = item
                                selectedPosition = position
                                doWithdraw()
                            }
                        }
                    }
                }
            })
        }
    }

    // 统一停止 RefreshLayout 刷新动画
    private fun finishRefresh() {
        // The delayed call from onRefreshTriggered can run after the view is destroyed, so the
        // binding is not touched then.
        if (isDestroyView()) {
            return
        }
        mDatabind.refreshLayout.isRefreshing = false
    }

    // 动态请求手机权限
    private fun checkPermissionAndRequest() {
        if (isDestroyView()) {
            return
        }
        // Repeated taps inside the ClickUtils window are dropped here, so no second permission
        // request or login is started.
        if (!ClickUtils.isClickAllowed()) {
            return
        }
        requestPhonePermissions()
    }

    // 打开短信认证页面
    private fun startMessageAuthActivity() {
        try {
            // The activity class is looked up by name, and any failure, such as a missing class,
            // is caught and only logged. The position extra lets this page pick out its own verify
            // result.
            val i = Intent(activity, Class.forName("com.garrilix.walk.auth.activity.MessageAuthActivity"))
            i.putExtra("position", CommonEvents.WALLET_WITHDRAW.toString())
            activity?.startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onRefreshTriggered() {
        refreshData()
        // 防止刷新动画一直播放
        mDatabind.root.postDelayed({
            finishRefresh()
        }, 4000)
    }

    // 易盾二次校验失败的返回
    private fun onVerifyError(errBean: YiDunVerifyErrorBean.Result?) {
        if (isDestroyView()) return
        errBean?.let {
            // captcha_verify_out true means this captcha session can't be used again, so the
            // instance is destroyed to let the next validate start fresh.
            if (it.captcha_verify_out == true) {
                try {
                    // destroy 之后，可以正常发起下次验证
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

    /**
     * Builds the sign-up dialog once. Its sign-up button posts to signUpActivity, whose reply
     * reaches onBindAlipayResult; its rule button opens ctivity_rules_link in a web view, or shows
     * a toast when the link is empty.
     */
    private fun showLimitedActivityDialog() {
        if (limitedDialog == null && activity != null) {
            val builder = DialogUtils.createBuilder(activity!!)
            builder.maxWidth(ScreenUtils.getScreenWidth(context))
            limitedDialog = LimitedActivityDialog(activity!!,
                object : LimitedActivityDialog.OnActionListener {
                    override fun onClose() {}
                    override fun onSignUp() {
                        mViewModel.signUpActivity()
                    }

                    override fun onRuleClick() {
                        val url = withdrawResult?.ctivity_rules_link
                        if (!TextUtils.isEmpty(url)) {
                            val intent = Intent(context, WebViewActivity::class.java)
                            intent.putExtras(
                                bundleOf(
                                    "Url" to url,
                                    "web_titlebar_bg_is_alpha" to true
                                )
                            )
                            activity?.startActivity(intent)
                        } else ToastUtils.show("暂无链接")
                    }
                })
                .also { builder.asCustom(it) }
        }
        limitedDialog?.show()
    }

    private fun onYiDunVerifyResult(result: YiDunVerifyBean.Result) {
        if (isDestroyView()) {
            return
        }
        // Only a true result moves on; a false or null result leaves the withdrawal waiting for
        // another captcha.
        if (result.result == true) {
            // 易盾二次校验通过
            val item = withdrawTaskAdapter.getItem(selectedPosition)
            // The flag is cleared on both the adapter item and selectedRule, so a retry of this
            // rule won't ask for the captcha again.
            item.is_verify_captcha = false
            selectedRule?.is_verify_captcha = false
            // Phone verification comes after the captcha; without it the request goes out with
            // checkCaptcha false, since the captcha has just passed.
            val isVerifyPhone = selectedRule?.is_verify_phone == 1
            if (isVerifyPhone) {
                // 继续手机校验
                checkPermissionAndRequest()
            } else {
                // 手机校验也不需要则执行提现方法
                submitWithdraw(false)
            }
        }
    }

    private fun onTakeLivesResult(result: TakeLivesBean.Result?) {
        // The energy dialog closes whatever the result; the success toast shows only for a
        // non-null result.
        energyDialog?.dismiss()
        if (result != null) {
            ToastUtils.show("免费领能量成功")
        }
    }

    private fun initStatusBar() {
        StatusBarUtils.setTransparentStatusBar(activity)
        StatusBarUtils.setLightStatusBar(activity)
        // 状态栏占位
        ViewSizeUtils.setHeight(mDatabind.flStatusBar, StatusBarUtils.getStatusBarHeight(activity))
    }

    private fun showEnergyOverDialog() {
        if (activity == null) return
        if (energyDialog == null) {
            val builder = DialogUtils.createBuilder(activity!!)
            // The dialog is 40 dp narrower than the screen.
            builder.maxWidth(ScreenUtils.getScreenWidth(context) - DimenUtils.dp2px(40))
            val count: Int = withdrawResult?.day_video_get_life_value ?: 0
            // The dialog offers ads unless free_power_num_admin is exactly "1", so null also
            // counts as showing ads.
            val showEnergyAds = withdrawResult?.free_power_num_admin != "1"
            energyDialog = EnergyOverDialog(activity!!, showEnergyAds, count) {
                mViewModel.takeLives()
            }
                .also { builder.asCustom(it) }
        }
        energyDialog?.show()
    }

    // binding 事件
    private fun initEvent() {
        mDatabind.ivBack.clickNoRepeat { activity?.finish() }

        mDatabind.tvWithdrawDetail.clickNoRepeat {
            NavigationUtils.navigate("/b_walk_feed/NewWithDrawDataActivity")
        }

        mDatabind.tvBtnWithdraw.clickNoRepeat {
            NavigationUtils.navigate("/b_walk_feed/AtmWithDrawActivity")
        }

        // Pull-to-refresh reloads the wallet info.
        mDatabind.refreshLayout.setOnRefreshListener {
            onRefreshTriggered()
        }
    }

    /**
     * Route for rules that need more answering. Example: bmCgStatus 0, lives 0, video_day_num 3
     * shows the energy dialog. With lives 0 and video_day_num 0 only a toast shows. With
     * bmCgStatus 2 the lives check is skipped and AnswerQYActivity opens.
     */
    private fun handleAnswerAction() {
        // Status 1 (not yet signed up) stops here with the sign-up dialog.
        if (tryShowLimitedDialog()) return
        if (withdrawResult?.bmCgStatus != 2) {
            if ((withdrawResult?.lives ?: 0) <= 0) { // 体力不足
                if ((withdrawResult?.video_day_num ?: 0) <= 0) { // 当日可领体力已用完
                    val ling = WordReplaceUtil.getMappedString(R.string.lingqu)
                    "可${ling}的体力值已${ling}完毕！".let { ToastUtils.show(it) }
                } else {
                    showEnergyOverDialog()
                }
                return
            }
        }
        if (withdrawResult?.bmCgStatus != 2) {
            // 开始答题
            BaseReplaceFragmentActivity.startFragment(AnswerPicGuessIdiomFragment(), activity)
        } else {
            startActivity(Intent(activity, AnswerQYActivity::class.java))
        }
    }

    // 提现入口：校验余额与绑定状态
    @SuppressLint("UseRequireInsteadOfGet")
    private fun doWithdraw() {
        // Money strings are parsed with toFloat, so a non-numeric value throws here. A null rule
        // or balance counts as 0. Example: rule "5.00" with balance "3.20" only shows the toast.
        val selectedRuleMoney = selectedRule?.money?.toFloat() ?: 0f
        val withdrawMoney = withdrawResult?.money?.toFloat() ?: 0f
        if (selectedRuleMoney > withdrawMoney) {
            ToastUtils.show("账户" + WordReplaceUtil.getMappedString(R.string.yue) + "不足\n无法" + WordReplaceUtil.getMappedString(R.string.tixian))
            return
        }
        val bindWx = withdrawResult?.bind_wx
        val bindZfb = withdrawResult?.bind_zfb

        val requiredAmount = selectedRule?.money?.toFloat() ?: 0.0f

        if (activity == null) {
            return
        }
        // Amounts below 0.1 always use Alipay (type 2). Example: 0.05 with bind_zfb false starts
        // Alipay binding, and onBindZfbSuccess resumes the chain.
        if (requiredAmount < 0.1) {
            withdrawType = 2
            // 检查支付宝绑定状态
            if (bindZfb == false) {
                App.setExternalJump(true)
                authHelper?.startBind()
                return
            }
        } else {
            // 微信与支付宝都未绑定时先绑定微信
            if (bindZfb == false && bindWx == false) {
                withdrawType = 1
                App.setExternalJump(true)
                mViewModel.startWxAuth(activity!!)
                return
            }
            // WeChat is used when bind_wx is true; otherwise Alipay. Example: bind_wx null with
            // bind_zfb true gives 2.
            withdrawType = if (bindWx == true) {
                1
            } else {
                2
            }
        }
        // Only the value 1 asks for phone verification; its success path also ends in
        // submitWithdraw(false).
        if (selectedRule?.is_verify_phone == 1) {
            // 进行手机校验
            checkPermissionAndRequest()
        } else {
            // 不需要校验
            submitWithdraw(false)
        }
    }

    // 提现接口返回：第一次返回后按需看激励视频或校验验证码，第二次返回展示提现结果
    private fun onWithdrawResult(result: WithdrawResultBean.Result?) {
        if (isDestroyView()) {
            return
        }
        // First reply of this withdrawal. hasResult becomes true only for a non-null reply; a null
        // reply leaves it false, so a retry still sends "1".
        if (!hasResult) {
            hasResult = result != null
            if (result != null) {
                // jlsp_num == 1 需要先观看激励视频
                val jlsp_num = selectedRule?.jlsp_num
                // jlsp_num 1 shows a reward video first, and onUserWalletWithdrawEvent resumes
                // afterwards. Otherwise the request is sent again, with the captcha checked first
                // if the rule needs one.
                if (selectedRule != null && jlsp_num == 1) {
                    showRewardAd()
                } else {
                    submitWithdraw(true)
                }
            }
            return
        }
        // Final reply: the account dialog shows and the wallet reloads, and needRefresh makes
        // onResume reload again.
        if (result != null) {
            needRefresh = true
            showWithdrawAccountDialog(withdrawType)
            refreshData()
        } else if (!TextUtils.isEmpty(null)) {
            ToastUtils.show("")
        }
    }

    /**
     * False while the first request of a withdrawal is pending; see submitWithdraw and
     * onWithdrawResult for how it splits the two replies.
     */
    private var hasResult = false

    /**
     * Each LiveData result is routed to the handler that continues the matching step; observers
     * are bound to the fragment's own lifecycle.
     */
    override fun createObserver() {
        mViewModel.walletInfoData().observe(this) {
            onInfoLoaded(it)
        }
        mViewModel.withdrawResultData().observe(this) {
            onWithdrawResult(it)
        }
        // The sign-up reply is routed to onBindAlipayResult, which treats "1" as a successful
        // sign-up.
        mViewModel.signUpActivityData().observe(this) {
            onBindAlipayResult(it)
        }
        mViewModel.takeLivesData().observe(this) {
            onTakeLivesResult(it)
        }
        mViewModel.bindWxData().observe(this) {
            onBindWxResult(it)
        }
        mViewModel.phoneVerifyData().observe(this) {
            onPhoneVerifyResult(it)
        }
        mViewModel.captchaVerifyData().observe(this) {
            onYiDunVerifyResult(it)
        }
        mViewModel.captchaVerifyErrorData().observe(this) {
            onVerifyError(it)
        }
    }

    // 处理手机号验证结果，成功则继续提现
    private fun onPhoneVerifyResult(isSuccess: Boolean) {
        if (isDestroyView()) {
            return
        }
        // The phone flag is cleared on both the adapter item and the rule, so the chain does not
        // ask again, and the request is sent.
        if (isSuccess) {
            // adapter 数据 & 当前规则都置为不需要
            withdrawTaskAdapter.getItem(selectedPosition).is_verify_phone = 0
            selectedRule?.is_verify_phone = 0
            ToastUtils.show("手机号认证成功")
            submitWithdraw(false)
        } else {
            // When one-pass verification fails, the SMS auth page opens after prepareLogin calls
            // back; its outcome comes back as a UserVerityEvent.
            YiDunAuthUtil.getInstance().prepareLogin(this.activity!!) {
                if (isDestroyView()) {
                    return@prepareLogin
                }
                startMessageAuthActivity()
            }
        }
    }

    // 限时活动报名结果
    private fun onBindAlipayResult(value: String) {
        if (isDestroyView()) {
            return
        }
        // On "1" the status is set to 2 here without a reload, so handleAnswerAction skips the
        // lives check and opens AnswerQYActivity.
        if (TextUtils.equals(value, "1")) {
            limitedDialog?.dismiss()
            withdrawResult?.let { it.bmCgStatus = 2 }
            handleAnswerAction()
        }
    }

    // 钱包整体信息
    private fun onInfoLoaded(state: ApiResult<AnswerWithdrawBean.Result>?) {
        // The binding gets every state, null included, before the destroy check.
        mDatabind.setWalletState(state)
        mDatabind.refreshLayout.isRefreshing = false
        if (isDestroyView()) {
            return
        }
        if (state == null) {
            return
        }
        // On a failed load the data can be null, and withdrawResult then becomes null too.
        withdrawResult = state.data
        mDatabind.tvMoney.text = withdrawResult?.money
        when (state.status) {
            Status.SUCCESS -> {
                val levelWithdraw = withdrawResult?.level_withdraw
                mDatabind.tvLevelTitle.text = levelWithdraw?.title // title
                mDatabind.tvLevelDesc.text = levelWithdraw?.desc  // desc
                // 如果没有数据，则显示列表为空的视图
                val data = levelWithdraw?.rule_list
                // A null list and an empty list are treated the same: the task header hides and
                // the no-data view shows.
                val isListEmpty = data == null || data.isEmpty()
                // 列表开头布局控制
                mDatabind.flTaskTitle.visibility = if (isListEmpty) View.GONE else View.VISIBLE
                withdrawTaskAdapter.setList(levelWithdraw?.rule_list)
                mDatabind.tvNoData.visibility = if (isListEmpty) View.VISIBLE else View.GONE
            }

            else -> {
                // On any status other than SUCCESS the no-data view is hidden.
                mDatabind.tvNoData.gone()
            }
        }
    }

    private fun onBindWxResult(success: Boolean) {
        if (success) {
            ToastUtils.show("绑定微信成功")
            // The local flag is updated so a later doWithdraw picks WeChat without a reload.
            withdrawResult?.bind_wx = true
            val isVerifyPhone = selectedRule?.is_verify_phone == 1
            if (isVerifyPhone) {
                // 继续手机校验
                checkPermissionAndRequest()
            } else {
                // 手机校验也不需要则执行提现方法
                submitWithdraw(false)
            }
        } else {
            ToastUtils.show("绑定微信失败")
        }
    }

    override fun initData() {
        // The binding gets the fragment reference before the first load starts.
        mDatabind.setFragment(this)
        refreshData()
    }

    override fun onBindZfbFail(info: String?) {
        if (isDestroyView()) {
            return
        }
        ToastUtils.show("绑定支付宝失败，请稍后再试！")
    }

    /**
     * Alipay bind callback from AliBindPresenter, which is set up in initView with this fragment
     * as its contract.
     */
    override fun onBindZfbSuccess() {
        if (isDestroyView()) return
        ToastUtils.show("绑定支付宝成功")
        // Without a selected rule there is no withdrawal to resume, so only the toast shows.
        if (selectedRule == null) return
        // 更新支付宝绑定状态
        withdrawResult?.bind_zfb = true
        if (selectedRule?.is_verify_phone == 1) { // 进行手机校验
            checkPermissionAndRequest()
        } else { // 不需要校验
            submitWithdraw(false)
        }
    }

    override fun initView(bundle: Bundle?) {
        // The registration lasts as long as the view; onDestroyView unregisters it.
        EventBus.getDefault().register(this)
        mDatabind.includeStatus.root.setBackgroundColor(Color.WHITE)
        // This fragment is the contract, so the Alipay bind results arrive in onBindZfbSuccess and
        // onBindZfbFail.
        authHelper = AliBindPresenter(activity, this)
        initStatusBar()
        initYiDunAuth()
        initRecyclerView()
        initEvent()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_user_wallet
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWxEvent(event: BindWXEvent?) {
        if (isDestroyView()) {
            return
        }
        // 只处理钱包页发起的微信绑定
        if (event != null)
            // Only events with a non-empty code and this page's WALLET_WITHDRAW position are used,
            // so binds started from other pages are ignored.
            if (!TextUtils.isEmpty(event.code) && TextUtils.equals(event.position, "" + CommonEvents.WALLET_WITHDRAW)) {
                mViewModel.bindWx(event.code)
            }
    }

    override fun onDestroyView() {
        // Unregistered before super so no event arrives during teardown.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1000 is the request code used in requestPhonePermissions. One-pass login runs whatever
        // grantResults holds; an empty token or carrier falls back to the SMS auth page.
        if (requestCode == 1000) {
            YiDunAuthUtil.getInstance().onePassLogin { token, carrier ->
                if (token.isNotEmpty() && carrier.isNotEmpty()) {
                    if (!isDestroyView()) {
                        mViewModel.verifyPhone(token, carrier)
                    }
                } else {
                    if (!isDestroyView()) {
                        startMessageAuthActivity()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // needRefresh is cleared after one reload, so later resumes don't reload again.
        if (needRefresh) {
            refreshData()
            needRefresh = false
        }
    }

    // 手机号认证结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent?) {
        if (isDestroyView()) {
            return
        }
        // 认证成功后刷新钱包信息并继续提现
        if (event != null && event.isSuccess) {
            refreshData()
            submitWithdraw(false)
        }
    }

    // 观看激励视频成功的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserWalletWithdrawEvent(event: WalletWithdrawEvent?) {
        // Only events for this page's reward video resume the flow; jlsp_num is cleared so a later
        // attempt on this rule skips the video.
        if (event != null && event.position == CommonEvents.WALLET_REWARD_VIDEO) {
            selectedRule?.jlsp_num = 0
            withdrawTaskAdapter.getItem(selectedPosition).jlsp_num =  0
            submitWithdraw(true)
        }
    }

    /**
     * Any reload request reloads the wallet; msg is ignored.
     */
    override fun reloadGameTask(msg: String?) {
        refreshData()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun requestPhonePermissions() {
        val permissions = mutableListOf<String>()
        if (context == null) return
        // API 30 (R) and above ask for READ_PHONE_NUMBERS; older versions ask for
        // READ_PHONE_STATE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Manifest.permission.READ_PHONE_NUMBERS
        } else {
            Manifest.permission.READ_PHONE_STATE
        }
        // 检查是否已被授予权限
        try {
            // If the permission check throws, the list stays empty and the code goes straight to
            // one-pass login.
            if (ContextCompat.checkSelfPermission(
                    context!!,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 权限未被授予，添加到请求列表
                permissions.add(permission)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // With the permission already granted, one-pass login runs at once; otherwise its result
        // comes back in onRequestPermissionsResult under code 1000.
        if (permissions.isEmpty()) {
            YiDunAuthUtil.getInstance().onePassLogin { token, carrier ->
                if (token.isNotEmpty() && carrier.isNotEmpty()) {
                    if (!isDestroyView()) {
                        mViewModel.verifyPhone(token, carrier)
                    }
                } else {
                    if (!isDestroyView()) {
                        startMessageAuthActivity()
                    }
                }
            }
        } else {
            try {
                // If the request itself throws, the SMS auth page opens instead.
                requestPermissions(permissions.toTypedArray(), 1000)
            } catch (e: Exception) {
                e.printStackTrace()
                // 请求失败则打开短信认证页面
                startMessageAuthActivity()
            }
        }
    }
}
