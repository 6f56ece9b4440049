package com.garrilix.common.app

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import com.garrilix.common.receiver.TimeChangingReceiver
import unnamed.WordReplaceUtil

/** The app's shared view model. */
val appViewModel by lazy { AppViewModel() }

/**
 * The application object. App.instance, App.mApp and App.context are three names for it.
 */
class App : Application() {

    /** True while a rewarded video is on screen. */
    var isRewardVideoShowing = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        WordReplaceUtil.init()
        registerReceiver(TimeChangingReceiver(), IntentFilter(Intent.ACTION_TIME_TICK))
    }

    companion object {
        lateinit var instance: App

        val mApp: App get() = instance

        val context: App get() = instance

        @JvmField
        val appHelper = AppHelper()

        /** Audit (store review) mode shows plainer texts; no switch turns it on in this build. */
        fun isAuditMode() = false
    }
}
