/*
 * onGoldReceived carries the reward bean with the server's message; onError carries only a
 * message.
 */
package unnamed

import com.garrilix.common.bean.GoldBean

/** Hears how a gold reward (a floating red envelope, a doubled reward) ended. */
interface FloatingHbListener {
    fun onGoldReceived(goldBean: GoldBean, msg: String)

    fun onError(errMsg: String)
}
