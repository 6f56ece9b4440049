package com.garrilix.common.app

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.garrilix.common.utils.BatteryUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import unnamed.WordReplaceUtil

/**
 * The application object. App.instance, App.mApp and App.context are three names for it.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        WordReplaceUtil.init()
        // Each battery change and (un)plugging posts whether the battery is charging.
        val batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED).apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                appViewModel.batteryCharging.value = BatteryUtils.isCharging(context)
            }
        }, batteryFilter)
    }

    companion object {
        lateinit var instance: App

        val mApp: App get() = instance

        val context: App get() = instance
    }
}

/** State shared by the whole app. */
class AppViewModel : BaseViewModel() {
    val batteryCharging = EventLiveData<Boolean>()
}

val appViewModel: AppViewModel by lazy { AppViewModel() }
