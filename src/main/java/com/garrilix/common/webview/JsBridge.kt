package com.garrilix.common.webview

import android.app.Activity

/** The object page scripts reach as "android"; it holds the activity that shows the page. */
class JsBridge(val activity: Activity?)
