package com.garrilix.common.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * App-wide events: timeTick is posted on every minute tick.
 */
class AppViewModel : ViewModel() {
    val timeTick = MutableLiveData<Boolean>()
}
