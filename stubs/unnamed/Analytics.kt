package unnamed

import android.content.Context

/** Stand-in for the analytics service the app reports events to: events are only logged. */
class Analytics private constructor() {
    @JvmOverloads
    fun onEvent(context: Context, event: String, value: String = "") {
        LogUtils.d("Analytics", "$event $value")
    }

    companion object {
        private val instance = Analytics()

        @JvmStatic
        fun getInstance(): Analytics = instance
    }
}
