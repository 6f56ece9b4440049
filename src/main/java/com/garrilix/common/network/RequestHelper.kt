package com.garrilix.common.network

import androidx.lifecycle.ViewModel
import com.common.withdraw.tixian.WithdrawInfoBean
import com.garrilix.common.bean.IdentifyWordsRedBean
import com.garrilix.common.bean.NWithdrawResultBean
import com.garrilix.common.bean.RedRainCoinsBean
import com.garrilix.common.bean.ZfbAliPayBean
import com.garrilix.common.bean.ZfbLotteryResult
import com.garrilix.common.bean.ZfbNineLotteryBean
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.bean.qcjb.ReceiveTaskBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.tx.NWithdrawInfoBean
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.walk.home.model.PicGuessIdiomBean
import com.google.gson.JsonObject
import unnamed.SettingInfo
import unnamed.UserInfo

/** The requests view models make (RequestHelper.of(viewModel).requestX(..., callback)). */
class RequestHelper private constructor() {

    /**
     * Posts params to path and reads the answer as type; a code-200 answer with data (picked out
     * by data) goes to onOk, anything else to onFail with the server's or the transport's message.
     */
    private fun <B, R> post(
        path: String,
        params: Map<String, String>,
        type: Class<B>,
        data: (B) -> R?,
        callback: RequestManagerFailKT<R>
    ) {
        ApiClient.post(path, params, type, { bean, code, msg ->
            val result = bean?.let(data)
            if (code == 200 && result != null) callback.onOk(result) else callback.onFail(msg.orEmpty())
        }, { errMsg, _ -> callback.onFail(errMsg) })
    }

    /** The user's picture-guess game: the current question, its round, the day's counts. */
    fun requestPicGuessIdiom(uid: String, callback: RequestManagerFailKT<PicGuessIdiomBean>) =
        post("idiom/question", mapOf("uid" to uid), PicGuessIdiomBean::class.java, { it }, callback)

    /** Submits the answer to the question; the server checks it. */
    fun submitPicGuessIdiom(uid: String, questionId: Int, answer: String, callback: RequestManagerFailKT<JsonObject>) =
        post("idiom/answer", mapOf("uid" to uid, "question_id" to "$questionId", "answer" to answer), JsonObject::class.java, { it }, callback)

    /** Takes a picture-guess red paper of the type ("cai", "all", "one"). */
    fun requestPicGuessIdiomRed(uid: String, type: String, rewardData: String, callback: RequestManagerFailKT<IdentifyWordsRedBean>) =
        post("idiom/red", mapOf("uid" to uid, "type" to type, "reward_data" to rewardData), IdentifyWordsRedBean::class.java, { it }, callback)

    /** User uid's mine page. */
    fun requestSettingInfo(uid: String, callback: RequestManagerFailKT<SettingInfo>) =
        post("setting/info", mapOf("uid" to uid), SettingInfo::class.java, { it }, callback)

    /** Cancels user uid's account; onOk gets the backend's answer. */
    fun clearUser(uid: String, callback: RequestManagerFailKT<Map<*, *>>) =
        post("setting/clear_user", mapOf("uid" to uid), Map::class.java, { it }, callback)

    /** Checks (prepay "1") or pays (prepay "2") a withdrawal of money to the pay account (2 Alipay, 1 WeChat). */
    fun requestWithdraw(uid: String, money: String, payType: Int, taskId: String, prepay: String, callback: RequestManagerFailKT<WithdrawInfoBean>) {
        post("withdraw/apply", mapOf("uid" to uid, "money" to money, "pay_type" to "$payType", "task_id" to taskId, "prepay" to prepay),
            WithdrawInfoBean::class.java, { it }, callback)
    }

    /** Binds the user's pay account (2 Alipay, 1 WeChat). */
    fun requestBindPay(uid: String, payType: Int, callback: RequestManagerFailKT<WithdrawInfoBean>) {
        post("withdraw/bind", mapOf("uid" to uid, "pay_type" to "$payType"), WithdrawInfoBean::class.java, { it }, callback)
    }

    /** The withdrawal the withdraw page offers the user, with the checks it still asks for. */
    fun requestNWithdrawInfo(uid: String, callback: RequestManagerFailKT<NWithdrawInfoBean>) {
        post("withdraw/info", mapOf("uid" to uid), NWithdrawInfoBean::class.java, { it }, callback)
    }

    /** The new withdraw flow's withdrawal (pay_type 2 Alipay, 1 WeChat): prepay "1" checks it, "2" pays it. */
    fun requestNWithdrawResult(type: String, money: String, withdrawId: String, payType: String, prepay: String, callback: RequestManagerFailKT<NWithdrawResultBean>) {
        post("withdraw/apply", mapOf("uid" to UserInfo.getInstance().getUserId(), "type" to type, "money" to money, "task_id" to withdrawId,
            "pay_type" to payType, "prepay" to prepay), NWithdrawResultBean::class.java, { it }, callback)
    }

    /** The second check of a captcha's validate token. */
    fun requestYiDunVerify(uid: String, validate: String, captchaId: String, callback: RequestManagerFailKT<YiDunVerifyBean.Result>) {
        post("captcha/verify", mapOf("uid" to uid, "validate" to validate, "captcha_id" to captchaId), YiDunVerifyBean::class.java, { it.result }, callback)
    }

    /** Reports a failed captcha. */
    fun reportYiDunVerifyError(callback: RequestManagerFailKT<YiDunVerifyErrorBean.Result>) {
        post("captcha/error", mapOf("uid" to UserInfo.getInstance().getUserId()), YiDunVerifyErrorBean::class.java, { it.result }, callback)
    }

    /** Checks the user's phone with the one-tap login's token and access code. */
    fun requestYiDunPhoneAuth(token: String, accessToken: String, callback: RequestManagerFailKT<Any>) {
        post("phone/auth", mapOf("uid" to UserInfo.getInstance().getUserId(), "token" to token, "access_token" to accessToken), Any::class.java, { it }, callback)
    }

    /** Texts a code to the phone for the SMS check. */
    fun requestSmsCode(uid: String, phone: String, callback: RequestManagerFailKT<Any>) {
        post("phone/sms", mapOf("uid" to uid, "phone" to phone), Any::class.java, { it }, callback)
    }

    /** Checks the user's phone with the code texted to it. */
    fun requestSmsVerify(uid: String, phone: String, code: String, callback: RequestManagerFailKT<Any>) {
        post("phone/sms_verify", mapOf("uid" to uid, "phone" to phone, "code" to code), Any::class.java, { it }, callback)
    }

    /** The Alipay nine-grid lottery of the type (its prizes, pay status, winners, rules). */
    fun requestZfbLottery(uid: String, type: String, callback: RequestManagerFailKT<ZfbNineLotteryBean>) =
        post("zfb_lottery/info", mapOf("uid" to uid, "type" to type), ZfbNineLotteryBean::class.java, { it }, callback)

    /** The order for the Alipay payment the day's draw asks for. */
    fun requestZfbLotteryPay(uid: String, callback: RequestManagerFailKT<ZfbAliPayBean>) =
        post("zfb_lottery/pay", mapOf("uid" to uid), ZfbAliPayBean::class.java, { it }, callback)

    /** Draws the day's prize (the server picks it and pays it into the balance). */
    fun requestZfbLotteryDraw(uid: String, callback: RequestManagerFailKT<ZfbLotteryResult>) =
        post("zfb_lottery/draw", mapOf("uid" to uid), ZfbLotteryResult::class.java, { it }, callback)

    /** Counts a red-envelope rain's tapped envelopes into coins. */
    fun requestRainCoins(uid: String, taps: Int, callback: RequestManagerFailKT<RedRainCoinsBean>) =
        post("rain/coins", mapOf("uid" to uid, "taps" to "$taps"), RedRainCoinsBean::class.java, { it }, callback)

    /** The task sheet's tasks of the tab (type "1" newer, "2" growth). */
    fun requestGameTasks(uid: String, type: String, callback: RequestManagerFailKT<GameTaskBean.Result>) =
        post("answer/tasks", mapOf("uid" to uid, "type" to type), GameTaskBean::class.java, { it.result }, callback)

    /** Claims a finished task's reward. */
    fun receiveGameTask(uid: String, taskId: String, callback: RequestManagerFailKT<ReceiveTaskBean.Result>) =
        post("answer/task_receive", mapOf("uid" to uid, "task_id" to taskId), ReceiveTaskBean::class.java, { it.result }, callback)

    /** The wallet page: balance, lives, the limited activity and the withdraw rules. */
    fun requestAnswerWithdraw(uid: String, callback: RequestManagerFailKT<AnswerWithdrawBean.Result>) =
        post("answer/wallet", mapOf("uid" to uid), AnswerWithdrawBean::class.java, { it.result }, callback)

    /** Signs the user up for the limited activity. */
    fun signUpActivity(uid: String, callback: RequestManagerFailKT<Any>) =
        post("answer/sign_up", mapOf("uid" to uid), Any::class.java, { it }, callback)

    /** Takes the lives (energy) the day still gives. */
    fun takeLives(uid: String, callback: RequestManagerFailKT<TakeLivesBean.Result>) =
        post("answer/take_lives", mapOf("uid" to uid), TakeLivesBean::class.java, { it.result }, callback)

    companion object {
        @JvmStatic
        fun of(viewModel: ViewModel): RequestHelper = RequestHelper()
    }
}
