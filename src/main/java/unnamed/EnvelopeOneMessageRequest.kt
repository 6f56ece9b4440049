/*
 * Fetches one envelope message through a RequestModel client and forwards the outcome to an
 * EnvelopeMessageListener. requestMessage hands user_type to the client and registers this object
 * as its callback. The client then calls onSuccess or onFailed, and each call is logged before or
 * after it is passed on to the listener.
 */
package unnamed

import com.garrilix.common.bean.walk.EnvelopeGetOneMessageBean
import com.garrilix.common.network.mvvm.RequestModel

class EnvelopeOneMessageRequest(private var listener: EnvelopeMessageListener) : RequestModel.Callback<EnvelopeGetOneMessageBean> {
    private val tag = EnvelopeOneMessageRequest::class.java.simpleName
    private var client = RequestModel()

    /**
     * 监听请求失败
     */
    override fun onFailed(serverError: Boolean, errCode: Int, errMsg: String) {
        // The listener receives only errMsg; serverError and errCode are only logged.
        listener.onFailed(errMsg)
        LogUtils.d(tag, "serverError = $serverError errCode = $errCode errMsg = $errMsg")
    }

    /**
     * 监听请求成功
     */
    override fun onSuccess(bean: EnvelopeGetOneMessageBean?, status: Int, msg: String?) {
        LogUtils.d(tag, "status = $status msg = $msg")
        // A null bean is passed through to the listener unchanged.
        listener.onSuccess(bean)
    }

    fun requestMessage(user_type: String) {
        client.request(user_type, this)
    }
}
