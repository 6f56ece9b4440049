// Stand-in for JetpackMvvm's NetState (me.hgj.jetpackmvvm, not served): a network state change.
package me.hgj.jetpackmvvm.network.manager

class NetState
