// Stand-in for JetpackMvvm's Ktx (me.hgj.jetpackmvvm, not served): the application object as appContext.
package me.hgj.jetpackmvvm.base

import android.app.Application

val appContext: Application
    get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
