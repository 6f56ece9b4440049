package com.netease.nis.quicklogin

import android.content.Context
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener

/**
 * Stand-in for NetEase's one-tap login SDK (not served): no carrier is asked and no login page
 * shows. Once initialised with a business id, the prefetch and onePass answer through their
 * listeners at once, with a token made from that id and an access code made from the token.
 */
class QuickLogin private constructor() {
    private var businessId: String? = null

    fun init(context: Context, businessId: String) {
        this.businessId = businessId
    }

    fun setUnifyUiConfig(config: UnifyUiConfig) {}

    fun prefetchMobileNumber(listener: QuickLoginPreMobileListener) {
        val id = businessId
        if (id.isNullOrEmpty()) listener.onGetMobileNumberError("", "not initialised") else listener.onGetMobileNumberSuccess(token(id), "")
    }

    fun onePass(listener: QuickLoginTokenListener) {
        val id = businessId
        if (id.isNullOrEmpty()) return listener.onGetTokenError("", "not initialised")
        val token = token(id)
        listener.onGetTokenSuccess(token, Integer.toHexString(token.hashCode()))
    }

    fun quitActivity() {}

    private fun token(businessId: String) = "$businessId:${System.nanoTime()}"

    companion object {
        private val instance = QuickLogin()

        @JvmStatic
        fun getInstance() = instance
    }
}
