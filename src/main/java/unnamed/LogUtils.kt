package unnamed

import android.util.Log

object LogUtils {
    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg ?: "null")
    }
}
