package com.ralrolio.common_business.ninelottery_zfb.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.garrilix.common.bean.ZfbAliPayBean
import com.garrilix.common.bean.ZfbLotteryResult
import com.garrilix.common.bean.ZfbNineLotteryBean
import com.garrilix.common.bean.ZfbWithdrawInfoData
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import unnamed.UserInfo

/**
 * The Alipay nine-grid lottery: loads it, asks for the payment's order, draws on the server, then
 * runs the light round the grid to the prize; once it stops the prize is ready to be withdrawn
 * (the withdraw flow of WithdrawBaseViewModel) and the lottery is loaded anew.
 */
class ZfbNineLotteryViewModel : WithdrawBaseViewModel() {
    private val lottery = MutableLiveData<ZfbNineLotteryBean>()
    private val lotteryInfo = MutableLiveData<ZfbNineLotteryBean>()
    private val dailyTask = MutableLiveData<ZfbNineLotteryBean>()
    private val result = MutableLiveData<ZfbLotteryResult>()
    private val withdrawReady = MutableLiveData<Boolean>()
    private val adapterChanged = MutableLiveData<Boolean>()
    private val autoLottery = MutableLiveData<Boolean>()
    private val alipay = MutableLiveData<ZfbAliPayBean>()
    private val handler = Handler(Looper.getMainLooper())
    private var running = false
    private var type = ""

    /** The prize's withdrawal being paid out, and whether it may be. */
    var withdrawRule: ZfbWithdrawInfoData? = null
        private set
    var withdrawEnabled = false
        private set

    fun lotteryLiveData(): LiveData<ZfbNineLotteryBean> = lottery

    /** The lottery loaded anew after a draw (texts and pay status; the grid stays). */
    fun lotteryInfoLiveData(): LiveData<ZfbNineLotteryBean> = lotteryInfo

    fun dailyTaskLiveData(): LiveData<ZfbNineLotteryBean> = dailyTask

    fun resultLiveData(): LiveData<ZfbLotteryResult> = result

    /** True when the light has stopped on the prize. */
    fun withdrawReadyLiveData(): LiveData<Boolean> = withdrawReady

    fun adapterChangedLiveData(): LiveData<Boolean> = adapterChanged

    /** True when the loaded draw is paid for already, so it may start by itself. */
    fun autoLotteryLiveData(): LiveData<Boolean> = autoLottery

    /** The order to pay with the Alipay SDK. */
    fun alipayLiveData(): LiveData<ZfbAliPayBean> = alipay

    fun isLotteryRunning() = running

    /** refresh "0" loads the whole lottery, anything else its texts again; type is the lottery's. */
    fun loadData(refresh: String, type: String) {
        this.type = type
        RequestHelper.of(this).requestZfbLottery(UserInfo.getInstance().getUserId(), type, RequestManagerFailKT({
            if (refresh == "0") {
                lottery.value = it
                autoLottery.value = it.pay_status != 0
            } else {
                lotteryInfo.value = it
            }
            dailyTask.value = it
        }, ToastUtils::show))
    }

    fun onPayClick() {
        RequestHelper.of(this).requestZfbLotteryPay(UserInfo.getInstance().getUserId(), RequestManagerFailKT({ alipay.value = it }, ToastUtils::show))
    }

    fun requestLottery() {
        running = true
        RequestHelper.of(this).requestZfbLotteryDraw(UserInfo.getInstance().getUserId(), RequestManagerFailKT({
            result.value = it
            spin(0, 2 * GRID + it.index)
        }, {
            running = false
            ToastUtils.show(it)
        }))
    }

    /** Lights cell step % 9, one step every STEP_MS, until the last step, the prize's cell. */
    private fun spin(step: Int, last: Int) {
        lottery.value?.list?.forEachIndexed { i, data -> data.isSelect = i == step % GRID }
        adapterChanged.value = true
        if (step < last) {
            handler.postDelayed({ spin(step + 1, last) }, STEP_MS)
        } else {
            running = false
            withdrawReady.value = true
            loadData("1", type)
        }
    }

    fun setWithdrawInfo(rule: ZfbWithdrawInfoData?) {
        withdrawRule = rule
    }

    fun setWithdrawEnabled(enabled: Boolean) {
        withdrawEnabled = enabled
    }

    /** Stops the light where it is. */
    fun release() {
        handler.removeCallbacksAndMessages(null)
        running = false
    }

    private companion object {
        const val GRID = 9
        const val STEP_MS = 60L
    }
}
