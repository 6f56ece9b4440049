/*
 * Delivers messages on the main thread to a callback held weakly, so pending messages don't keep
 * it alive. Once the callback is collected, its messages are dropped.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/** A main-thread handler that hands its messages to a callback it holds weakly. */
class WeakHandler(callback: Callback) : Handler(Looper.getMainLooper()) {
    interface Callback {
        fun handleMessage(msg: Message)
    }

    private val callback = WeakReference(callback)

    override fun handleMessage(msg: Message) {
        callback.get()?.handleMessage(msg)
    }
}
