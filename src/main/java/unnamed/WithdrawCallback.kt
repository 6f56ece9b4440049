/*
 * Callback receiving either a withdrawal result or a failure message.
 */
package unnamed

import com.garrilix.common.bean.walk.WithdrawResult

interface WithdrawCallback {
    // 提现结果回调
    fun onWithdrawResult(result: WithdrawResult)

    // 提现失败回调
    fun onWithdrawError(message: String)
}
