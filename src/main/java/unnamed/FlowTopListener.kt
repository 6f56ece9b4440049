/*
 * The sign-in tap passes a nullable task, so a handler must cope with missing sign-in data.
 */
package unnamed

import com.garrilix.common.bean.walk.HomeSignTask
import com.garrilix.common.bean.walk.MainHeaderTaskBean

/** The charge card's taps that its page handles: the Alipay cash task and the sign-in. */
interface FlowTopListener {
    fun onZfblxjClick(bean: MainHeaderTaskBean)

    fun onQdClick(signTask: HomeSignTask?)
}
