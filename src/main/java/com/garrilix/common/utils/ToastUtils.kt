package com.garrilix.common.utils

import android.widget.Toast
import com.garrilix.common.app.App

/** Short toasts over the app. */
object ToastUtils {
    @JvmStatic
    fun showShort(msg: String?) {
        Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show()
    }
}
