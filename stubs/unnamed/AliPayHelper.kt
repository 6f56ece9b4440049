package unnamed

import android.app.Activity

/**
 * Stand-in for the app's Alipay payment wrapper (the Alipay SDK is not served): nothing is paid.
 * pay() answers that the user left the payment unpaid, unless a test's own call has set [paid].
 */
class AliPayHelper(private val activity: Activity?, private val callback: PayCallback) {
    fun pay(payInfo: String?) {
        if (paid) callback.onPaySuccess(payInfo, 9000) else callback.onPayCancel("支付未完成", 6001)
    }

    companion object {
        /** Whether pay() reports the payment as made; only a test sets it. */
        @JvmStatic
        var paid = false
    }
}
