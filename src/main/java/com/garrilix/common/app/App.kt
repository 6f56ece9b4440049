package com.garrilix.common.app

import android.app.Application
import unnamed.WordReplaceUtil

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
    }

    companion object {
        lateinit var instance: App

        val mApp: App get() = instance

        val context: App get() = instance
    }
}
