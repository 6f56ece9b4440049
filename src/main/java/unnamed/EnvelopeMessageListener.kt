/*
 * onSuccess's bean is nullable, so a listener has to check it before use.
 */
package unnamed

import com.garrilix.common.bean.walk.EnvelopeGetOneMessageBean

/** Hears how EnvelopeOneMessageRequest's request ended: the message, or why it failed. */
interface EnvelopeMessageListener {
    fun onFailed(msg: String)

    fun onSuccess(bean: EnvelopeGetOneMessageBean?)
}
