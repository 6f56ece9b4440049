// Stand-in for JetpackMvvm's NetworkStateManager (me.hgj.jetpackmvvm, not served): the network state
// as an event screens observe. JetpackMvvm posts to it from its connectivity receiver, which no code
// here registers, so it stays quiet.
package me.hgj.jetpackmvvm.network.manager

import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class NetworkStateManager private constructor() {
    val mNetworkStateCallback = EventLiveData<NetState>()

    companion object {
        val instance by lazy { NetworkStateManager() }
    }
}
