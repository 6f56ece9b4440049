/*
 * Held once in the top-level appViewModel. App's receivers write its fields, and screens observe
 * them.
 */
package com.garrilix.common.app

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * State shared by the whole app: timeTick is posted on every minute tick, batteryCharging on each
 * battery change.
 */
class AppViewModel : BaseViewModel() {
    val timeTick = MutableLiveData<Boolean>()
    val batteryCharging = EventLiveData<Boolean>()
}
