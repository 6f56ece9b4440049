/*
 * Compares Build.MANUFACTURER with a fixed name.
 */
package com.garrilix.common.utils

import android.os.Build

/** Which maker's system the phone runs, from its manufacturer. */
object RomUtils {
    /**
     * Ignores case, so any capitalisation of the name matches.
     */
    private fun maker(name: String) = Build.MANUFACTURER.equals(name, ignoreCase = true)

    fun isXiaomi() = maker("Xiaomi")

    fun isHuawei() = maker("HUAWEI")

    fun isOppo() = maker("OPPO")

    fun isVivo() = maker("vivo")
}
