/*
 * Sends the wallet page's requests and posts each answer to a private MutableLiveData, which the
 * page reads through a LiveData getter. The callbacks set value directly, so they have to arrive
 * on the main thread. The withdrawal takes its money from the last wallet loaded, so
 * loadWalletInfo must have answered before withdraw sends a real amount. WeChat binding answers
 * through the HomeBindContract callbacks rather than a request callback.
 */
package com.garrilix.answer.mvvm.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.qcjb.WithdrawResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.event.CommonEvents
import com.garrilix.common.network.ApiResult
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.Status
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.common.utils.ToastUtils
import com.garrilix.walk.home.presenter.WechatBindPresenter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.HomeBindContract
import unnamed.UserInfo

/**
 * The wallet page's requests: the wallet, the withdrawal's two stages and the checks before them
 * (WeChat binding, phone, captcha), the limited activity's sign-up and the day's free lives. A
 * refused request shows the server's message.
 */
class UserWalletViewModel : BaseViewModel(), HomeBindContract {
    /**
     * Null until the first answer; after that it always holds a result, successful or failed.
     */
    private val walletInfo = MutableLiveData<ApiResult<AnswerWithdrawBean.Result>?>()
    private val withdrawResult = MutableLiveData<WithdrawResultBean.Result?>()
    private val signUpActivity = MutableLiveData<String>()
    private val takeLives = MutableLiveData<TakeLivesBean.Result?>()
    private val bindWx = MutableLiveData<Boolean>()
    private val phoneVerify = MutableLiveData<Boolean>()
    private val captchaVerify = MutableLiveData<YiDunVerifyBean.Result>()
    private val captchaVerifyError = MutableLiveData<YiDunVerifyErrorBean.Result?>()

    private val uid get() = UserInfo.getInstance().getUserId()
    private val requests get() = RequestHelper.of(this)

    /**
     * Observers get read-only views; only this class sets the values.
     */
    fun walletInfoData(): LiveData<ApiResult<AnswerWithdrawBean.Result>?> = walletInfo
    fun withdrawResultData(): LiveData<WithdrawResultBean.Result?> = withdrawResult
    fun signUpActivityData(): LiveData<String> = signUpActivity
    fun takeLivesData(): LiveData<TakeLivesBean.Result?> = takeLives
    fun bindWxData(): LiveData<Boolean> = bindWx
    fun phoneVerifyData(): LiveData<Boolean> = phoneVerify
    fun captchaVerifyData(): LiveData<YiDunVerifyBean.Result> = captchaVerify
    fun captchaVerifyErrorData(): LiveData<YiDunVerifyErrorBean.Result?> = captchaVerifyError

    /** A load that fails keeps the wallet last loaded. */
    fun loadWalletInfo() = requests.requestAnswerWithdraw(uid, RequestManagerFailKT({ walletInfo.value = ApiResult.success(it) }, {
        ToastUtils.show(it)
        // With no earlier wallet there is nothing to keep, so the data is null. Either way the
        // status is ERROR and the message goes with it.
        walletInfo.value = ApiResult(Status.ERROR, walletInfo.value?.data, it)
    }))

    /** Stage num ("1" checks, "2" pays) of withdrawing the rule's money to payType (1 WeChat, 2 Alipay); a refusal posts null. */
    fun withdraw(num: String, withdrawId: String, payType: String) {
        // Matches by the id's text, so withdrawId "12" finds the rule whose withdraw_id is 12.
        // With no wallet or no match, the amount sent is "0".
        val rule = walletInfo.value?.data?.level_withdraw?.rule_list?.find { it.withdraw_id.toString() == withdrawId }
        requests.requestNWithdrawResult("", rule?.money ?: "0", withdrawId, payType, num, RequestManagerFailKT({
            // Only the money of the answer is kept, in a new result.
            withdrawResult.value = WithdrawResultBean.Result(it.money)
        }, {
            ToastUtils.show(it)
            withdrawResult.value = null
        }))
    }

    /** Signs up for the limited activity: "1" once signed up. */
    fun signUpActivity() = requests.signUpActivity(uid, RequestManagerFailKT({ signUpActivity.value = "1" }, { ToastUtils.show(it) }))

    fun takeLives() = requests.takeLives(uid, RequestManagerFailKT({ takeLives.value = it }, {
        ToastUtils.show(it)
        // Null marks a refused take for observers.
        takeLives.value = null
    }))

    /** Asks WeChat to sign in for the wallet's withdrawal; its code comes back as a BindWXEvent. */
    fun startWxAuth(activity: Activity) = WechatBindPresenter(activity, this).startBind(CommonEvents.WALLET_WITHDRAW.toString())

    /**
     * The code is handled without an activity; the outcome comes back through onBindWxSuccess or
     * onBindWxFail, because this view model is the presenter's contract.
     */
    fun bindWx(code: String?) = WechatBindPresenter(null, this).handleCode(code)

    override fun onBindWxSuccess(bean: WechatBean?) {
        // Only the outcome is posted; the WechatBean is not kept.
        bindWx.value = true
    }

    override fun onBindWxFail(info: String?) {
        bindWx.value = false
    }

    /** The phone check with the one-tap login's token and access code. */
    fun verifyPhone(token: String, accessToken: String) =
        requests.requestYiDunPhoneAuth(token, accessToken, RequestManagerFailKT({ phoneVerify.value = true }, { phoneVerify.value = false }))

    /**
     * A refused check posts nothing, so captchaVerify keeps its last value.
     */
    fun verifyCaptcha(validate: String, captchaId: String) =
        requests.requestYiDunVerify(uid, validate, captchaId, RequestManagerFailKT({ captchaVerify.value = it }, { ToastUtils.show(it) }))

    /**
     * Reports the captcha failure; the answer is posted, or null when the report itself fails.
     */
    fun onCaptchaFailed() = requests.reportYiDunVerifyError(RequestManagerFailKT({ captchaVerifyError.value = it }, { captchaVerifyError.value = null }))
}
