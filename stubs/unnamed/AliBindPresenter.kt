package unnamed

import android.app.Activity
import com.garrilix.common.event.BindZfbEvent
import com.garrilix.common.network.ApiClient

/**
 * Stand-in for the app's Alipay binding (the Alipay sign-in SDK is not served): no Alipay page
 * opens; startBind binds the user's Alipay account (pay type 2) on the backend at once and tells
 * the contract how it went.
 */
class AliBindPresenter(private val activity: Activity?, private val contract: HomeBindContract) {
    fun startBind(scene: BindZfbEvent.BindZfbScene? = null) {
        ApiClient.post("withdraw/bind", mapOf("uid" to UserInfo.getInstance().getUserId(), "pay_type" to "2"), Any::class.java,
            { _, code, msg -> if (code == 200) contract.onBindZfbSuccess() else contract.onBindZfbFail(msg) },
            { error, _ -> contract.onBindZfbFail(error) })
    }
}
