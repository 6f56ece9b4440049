package unnamed

import com.garrilix.common.bean.cddn.EnvelopeGetAdTypeBean

/**
 * Receives the result of an ad-type request: a bean on success or a message on error.
 */
interface AdTypeCallback {
    fun onSuccess(bean: EnvelopeGetAdTypeBean)
    fun onError(msg: String)
}
