package com.garrilix.walk.home.presenter

import android.app.Activity
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.network.ApiClient
import org.greenrobot.eventbus.EventBus
import unnamed.HomeBindContract
import unnamed.UserInfo

/**
 * Stand-in for the app's WeChat binding (the WeChat SDK is not served): startBind answers at once
 * as WeChat's sign-in would, posting BindWXEvent with a code made from the position; the page
 * hands that code to handleCode, which binds the user's WeChat account (pay type 1) on the backend
 * and tells the contract how it went.
 */
class WechatBindPresenter(private val activity: Activity?, private val contract: HomeBindContract) {
    /** The position the last binding was started for. */
    var position: String? = null
        private set

    fun startBind(position: String) {
        this.position = position
        EventBus.getDefault().post(BindWXEvent("wx-$position-${System.nanoTime()}", position, 0))
    }

    fun handleCode(code: String?) {
        ApiClient.post("withdraw/bind", mapOf("uid" to UserInfo.getInstance().getUserId(), "pay_type" to "1", "code" to code.orEmpty()),
            WechatBean::class.java,
            { bean, status, msg -> if (status == 200) contract.onBindWxSuccess(bean) else contract.onBindWxFail(msg) },
            { error, _ -> contract.onBindWxFail(error) })
    }
}
