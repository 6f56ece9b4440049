/*
 * Both outcomes carry the server's code, so callers can branch on it.
 */
package unnamed

/** The answer to one backend request, on the main thread: the bean with the server's code, or why it failed. */
interface HttpCallback<T> {
    fun onSuccess(`object`: T, code: Int)

    fun onFailure(errMsg: String, code: Int)
}
