/*
 * Tells whether a package is present by asking the package manager for its info.
 */
package com.garrilix.common.utils

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {
    /** Whether the app packageName is installed on this device. */
    @JvmStatic
    fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        // getPackageInfo throws this for an unknown package.
        false
    }
}
