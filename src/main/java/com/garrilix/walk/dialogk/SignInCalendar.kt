package com.garrilix.walk.dialogk

import android.app.Activity
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.common.network.ApiClient
import com.garrilix.common.utils.ToastUtils
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import unnamed.ResultProducer
import unnamed.UserInfo

/**
 * The home's sign-in calendar: the user's sign-in days from the backend (sign/days) in
 * KNewSignInTaskDialog; its sign button signs today in (sign/in) and the gold paid goes to onGold.
 */
object SignInCalendar {
    fun show(activity: Activity, onGold: (String) -> Unit) = ApiClient.post("sign/days", uid(), SignInDataHomeBean::class.java, { data, code, msg ->
        if (code == 200 && data != null) {
            XPopup.Builder(activity).asCustom(KNewSignInTaskDialog(activity, data, { sign(onGold) }, ResultProducer {})).show()
        } else ToastUtils.show(msg)
    }, { errMsg, _ -> ToastUtils.show(errMsg) })

    private fun sign(onGold: (String) -> Unit) = ApiClient.post("sign/in", uid(), JsonObject::class.java, { answer, code, msg ->
        if (code == 200 && answer != null) onGold(answer.get("gold").asString) else ToastUtils.show(msg)
    }, { errMsg, _ -> ToastUtils.show(errMsg) })

    private fun uid() = mapOf("uid" to UserInfo.getInstance().userId)
}
