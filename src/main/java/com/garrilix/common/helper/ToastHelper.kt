package com.garrilix.common.helper

import com.garrilix.common.utils.ToastUtils

/** ToastUtils under another name. */
object ToastHelper {
    @JvmStatic
    @JvmOverloads
    fun show(msg: String?, short: Boolean = true) = ToastUtils.show(msg, short)

    @JvmStatic
    fun showToast(msg: String?) = ToastUtils.show(msg)
}
