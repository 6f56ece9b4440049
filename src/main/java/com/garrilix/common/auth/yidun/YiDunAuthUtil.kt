/*
 * Wraps the NetEase QuickLogin SDK as a process-wide singleton for one-tap phone-number login.
 * prepareLogin must run first: it initialises the SDK with the trimmed verify id, installs the
 * login UI config and starts prefetching the mobile number, and a successful prefetch sets
 * onePassEnabled. onePassLogin then either runs the one-pass flow and hands the token and access
 * code to its callback, or closes the login activity and calls back with two empty strings. Errors
 * and blank tokens both arrive as ("", ""), while a cancel never invokes the callback.
 */
package com.garrilix.common.auth.yidun

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.garrilix.common.AppConstants
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener

import unnamed.LogUtils
import unnamed.LoginUiConfig

/**
 * 易盾工具类，负责一键登录过程的处理
 */
class YiDunAuthUtil private constructor() {

    /**
     * Null until prepareLogin runs, and the safe calls turn every SDK call before that into a
     * no-op.
     */
    private var quickLogin: QuickLogin? = null
    /**
     * Only a successful prefetch sets this to true, and nothing here sets it back to false.
     */
    private var onePassEnabled = false

    private val TAG = YiDunAuthUtil::class.java.simpleName

    private var callback: (String, String) -> Unit = { _, _ -> }

    companion object {
        private var instance: YiDunAuthUtil? = null

        /**
         * Synchronized, so that concurrent first calls still create a single instance.
         */
        @Synchronized
        fun getInstance() = instance ?: YiDunAuthUtil().also {
            instance = it
        }
    }


    /**
     * The callback is invoked from the lambda passed to LoginUiConfig.getUiConfig, after the login
     * activity has been closed.
     */
    fun prepareLogin(activity: Activity, callback: () -> Unit) {
        quickLogin = QuickLogin.getInstance()
        quickLogin?.init(activity, AppConstants.VERIFY_PHONE.trim())
        quickLogin?.setUnifyUiConfig(
            LoginUiConfig.getUiConfig(activity) { context: Context, data: View ->
                quickLogin?.quitActivity()
                callback.invoke()
            }
        )
        // The result arrives later through the listener, so a call to onePassLogin before success
        // takes the fallback branch.
        quickLogin?.prefetchMobileNumber(object : QuickLoginPreMobileListener() {
            override fun onGetMobileNumberSuccess(YDToken: String, mobileNumber: String) {
                LogUtils.d(TAG, "预取号成功")
                Log.d("一键登录预取号成功", "$YDToken  $mobileNumber")
                onePassEnabled = true
            }

            override fun onGetMobileNumberError(YDToken: String, msg: String) {
                LogUtils.d(TAG, "预取号失败")
                Log.d("一键登录预取号失败", "$YDToken  $msg")
            }
        })
    }

    fun onePassLogin(callback: (String, String) -> Unit) {
        if (onePassEnabled) {
            quickLogin?.onePass(object : QuickLoginTokenListener() {
                override fun onGetTokenSuccess(YDToken: String, accessCode: String) {
                    LogUtils.d(
                        TAG,
                        "onGetTokenSuccess"
                    )
                    quickLogin?.quitActivity()
                    Log.d("一键登录成功", "")

                    // A success that carries an empty token or access code is reported the same
                    // way as an error.
                    if (TextUtils.isEmpty(YDToken) ||
                        TextUtils.isEmpty(accessCode)) {
                        callback.invoke("", "")
                        return
                    }

                    callback.invoke(YDToken, accessCode)
                }

                override fun onGetTokenError(YDToken: String, msg: String) {
                    LogUtils.d(
                        TAG,
                        "onGetTokenError YDToken==$YDToken,msg==$msg"
                    )

                    Log.d("一键登录失败", "$YDToken  $msg")
                    quickLogin?.quitActivity()
                    callback.invoke("", "")
                }

                // Cancel only logs, and the callback is not invoked at all.
                override fun onCancelGetToken() {
                    Log.d("一键登录取消", "")
                }
            })
        } else {
            // Before a successful prefetch, or before prepareLogin has run, the caller gets ("",
            // "") straight away.
            quickLogin?.quitActivity()
            callback.invoke("", "")
        }
    }
}
