package unnamed

/** Stand-in for the Alipay payment wrapper's callback: paid, failed or left unpaid, with the SDK's result code. */
interface PayCallback {
    fun onPaySuccess(tag: String?, code: Int)

    fun onPayError(error: String?, code: Int)

    fun onPayCancel(tag: String?, code: Int)
}
