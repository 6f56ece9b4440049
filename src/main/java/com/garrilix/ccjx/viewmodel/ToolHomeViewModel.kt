/*
 * A ViewModel with two LiveData fields that the tool home observes; it has no logic of its own.
 */
package com.garrilix.ccjx.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The battery tool home's state: the text bound as batteryUseTime and whether it is charging. */
class ToolHomeViewModel : BaseViewModel() {
    val batteryUseTime = MutableLiveData<String>()
    val isCharging = MutableLiveData<Boolean>()
}
