/*
 * Thin wrappers over android.util.Log; only d accepts nulls, and it logs a null message as the
 * text "null".
 */
package unnamed

import android.util.Log

/** The app's log lines. */
object LogUtils {
    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg ?: "null")
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
