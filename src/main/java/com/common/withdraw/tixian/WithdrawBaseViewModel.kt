/*
 * Drives a withdrawal as a chain of backend calls and LiveData events that a WithdrawBaseFragment
 * answers. withdraw resets the per-withdrawal state and goes on. In mode 1 the first pass asks for
 * a rewarded video. Then a check request with prepay 1 either asks to bind the account or asks for
 * the phone permission. After that, submitWithdraw pays with prepay 2 and posts the bean with the
 * new balance. Any failed request shows its message and posts noOp.
 */
package com.common.withdraw.tixian

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.common.utils.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.UserInfo

/**
 * The withdraw flow behind the withdraw dialogs and pages. withdraw() asks the backend whether the
 * money can go (mode 1 plays a rewarded video first); an unbound account is bound first; then the
 * phone permission, the big-withdrawal verify dialog, and the backend pays it out of the balance.
 * The fragment answers each event and calls the next step.
 */
open class WithdrawBaseViewModel : BaseViewModel() {
    private val payBind = MutableLiveData<Int>()
    private val readPhone = MutableLiveData<Boolean>()
    private val infoChanged = MutableLiveData<Boolean>()
    private val noOp = MutableLiveData<Boolean>()
    private val rewardAd = MutableLiveData<Boolean>()
    private val success = MutableLiveData<WithdrawInfoBean>()
    /**
     * Set by withdraw and read by every later step, which go through goOn, startWithdraw and
     * submitWithdraw.
     */
    private var withdrawInfo: WithdrawInfoBean? = null
    private var payType = 0
    private var adShown = false
    private var bigVerified = false

    /** The account to bind (2 Alipay, 1 WeChat). */
    fun payBindEvent(): LiveData<Int> = payBind

    /** Bound: ask for the phone permission, then onPermissionGranted. */
    fun readPhoneEvent(): LiveData<Boolean> = readPhone

    /** Ready to pay: verify a big withdrawal, then submitWithdraw. */
    fun withdrawInfoChangedEvent(): LiveData<Boolean> = infoChanged

    /** A request failed (its message is shown); the flow stops. */
    fun noOpEvent(): LiveData<Boolean> = noOp

    /** Play a rewarded video; its reward continues the withdrawal. */
    fun rewardAdEvent(): LiveData<Boolean> = rewardAd

    fun withdrawSuccessEvent(): LiveData<WithdrawInfoBean> = success

    fun init(activity: Activity) {}

    fun getWithdrawInfo(): WithdrawInfoBean? = withdrawInfo

    /** The withdraw mode: 0 at once, 1 after a rewarded video. */
    fun getPayType(): Int = payType

    fun getSuccessDialogType(): Int = withdrawInfo?.dialog_type ?: 0

    fun isBigVerified(): Boolean = bigVerified

    fun setVerifyShown(shown: Boolean) {
        bigVerified = shown
    }

    fun withdraw(activity: Activity, bean: WithdrawInfoBean, mode: Int) {
        init(activity)
        withdrawInfo = bean
        payType = mode
        // Resetting adShown makes each new mode-1 withdrawal play its own video.
        adShown = false
        bigVerified = false
        goOn()
    }

    fun startWithdraw(info: WithdrawInfoBean?) {
        info ?: return
        request(info, "1") {
            // The bound flag is chosen by the bean's pay_type: 2 reads bind_zfb and anything else
            // reads bind_wx. E.g. pay_type 1 with bind_wx false posts 1 to payBind.
            if (if (info.pay_type == 2) it.bind_zfb else it.bind_wx) readPhone.value = true else payBind.value = info.pay_type
        }
    }

    /** Mode 1: the first call plays the video, the call after its reward goes on as startWithdraw. */
    fun confirmWithdraw(info: WithdrawInfoBean?) {
        if (adShown) {
            startWithdraw(info)
        } else {
            // Set before posting, so the reward's confirmWithdraw call, or goOn after a bind,
            // skips the video and goes on.
            adShown = true
            rewardAd.value = true
        }
    }

    fun onPermissionGranted() {
        infoChanged.value = true
    }

    fun submitWithdraw() {
        val info = withdrawInfo ?: return
        request(info, "2") {
            // Only the balance is copied from the answer; the rest of the posted bean is the one
            // given to withdraw.
            info.user_money = it.user_money
            success.value = info
        }
    }

    fun bindAlipay() = bind(2)

    fun bindWechat() = bind(1)

    private fun bind(payType: Int) {
        // On success goOn runs the check again. In mode 1 adShown is already true, so no second
        // video plays.
        RequestHelper.of(this).requestBindPay(UserInfo.getInstance().getUserId(), payType, RequestManagerFailKT({ goOn() }, ::fail))
    }

    private fun goOn() {
        if (payType == 1) confirmWithdraw(withdrawInfo) else startWithdraw(withdrawInfo)
    }

    /** prepay "1" only checks the withdrawal, "2" pays it. */
    private fun request(info: WithdrawInfoBean, prepay: String, onOk: (WithdrawInfoBean) -> Unit) {
        // A null money or task_id is sent as an empty string.
        RequestHelper.of(this).requestWithdraw(
            UserInfo.getInstance().getUserId(), info.money.orEmpty(), info.pay_type, info.task_id.orEmpty(), prepay,
            RequestManagerFailKT(onOk, ::fail)
        )
    }

    private fun fail(msg: String) {
        ToastUtils.show(msg)
        noOp.value = true
    }
}
