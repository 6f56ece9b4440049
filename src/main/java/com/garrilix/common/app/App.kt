/*
 * An Application subclass. On start it records itself in the companion's instance and initialises
 * utilcode and WordReplaceUtil. It then registers two receivers for the app's lifetime: one for
 * minute ticks, and one that pushes the charging state into the shared appViewModel. The companion
 * also holds process-wide flags that screens set and read. instance is lateinit, so instance, mApp
 * and context all throw if read before onCreate.
 */
package com.garrilix.common.app

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.garrilix.common.receiver.TimeChangingReceiver
import com.garrilix.common.utils.BatteryUtils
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
        // Set before anything else, so the companion getters work for every step that follows.
        instance = this
        // Hands utilcode the application, as its provider does where the AAR's manifest is merged.
        Utils.init(this)
        WordReplaceUtil.init()
        // ACTION_TIME_TICK reaches only receivers registered at runtime, so it cannot be declared
        // statically. Both receivers stay registered for the life of the process.
        registerReceiver(TimeChangingReceiver(), IntentFilter(Intent.ACTION_TIME_TICK))
        // Each battery change and (un)plugging posts whether the battery is charging.
        val batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED).apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        // ACTION_BATTERY_CHANGED is sticky, so this registration delivers the current state at
        // once, and batteryCharging has a value from startup.
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The intent is ignored: whichever of the three actions fired, the state is read
                // anew through BatteryUtils.
                appViewModel.batteryCharging.value = BatteryUtils.isCharging(context)
            }
        }, batteryFilter)
    }

    /** Forgets the images held in memory, so that a page loaded anew shows its pictures anew. */
    fun resetCache() = Glide.get(this).clearMemory()

    companion object {
        lateinit var instance: App

        val mApp: App get() = instance

        val context: App get() = instance

        // Created once with the companion and shared by every caller in the process.
        @JvmField
        val appHelper = AppHelper()

        /** A debug (debuggable) build. */
        @JvmStatic
        fun isDebug() = instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

        /** Audit (store review) mode shows plainer texts; no switch turns it on in this build. */
        fun isAuditMode() = false

        /** Whether the user has bought VIP (no ads): no purchase is made in this build. */
        fun isVip() = false

        /** True once the last popup has gone, false while one shows (the popup bases set it). */
        var isDismissed = true
            private set

        // The public way to change isDismissed from outside the companion.
        fun setDismissed(dismissed: Boolean) {
            isDismissed = dismissed
        }

        /** Whether the user has agreed to the privacy policy: no privacy prompt asks in this build, so it stands agreed. */
        val isPrivacyAgreed = true

        /** True while the red-packet group home's WeChat login is under way. */
        var isWechatLogin = false

        /** True while the user is sent to a page outside the app's own (a captcha, a sign-in). */
        var isExternalJump = false
            private set

        fun setExternalJump(jump: Boolean) {
            isExternalJump = jump
        }

        /** The mode set before an ad shows; the ad stand-ins show the same (nothing) whatever it is. */
        var adMode = 0
            private set

        fun setAdMode(mode: Int) {
            adMode = mode
        }
    }
}

