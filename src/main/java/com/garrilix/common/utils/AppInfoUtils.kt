package com.garrilix.common.utils

import android.content.Context

/** The app's own package facts. */
object AppInfoUtils {
    /** The installed version's name ("" when the package manager has none). */
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
