package com.garrilix.common.app

/**
 * App-wide state: isExiting is set when a screen over the system settings (the settings guide) closes.
 */
class AppHelper {
    var isExiting = false
}
