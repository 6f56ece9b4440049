/*
 * Sums the sizes of all files below the cache folders, subfolders included.
 */
package com.garrilix.common.utils

import android.content.Context
import java.io.File
import java.util.Locale

/** The app's cache (its internal and external cache folders). */
object CacheUtils {
    /** The cache's size in MB, two decimals. */
    fun getTotalCacheSize(context: Context): String {
        // The external folder may be null, and listOfNotNull then skips it.
        val bytes = listOfNotNull(context.cacheDir, context.externalCacheDir).sumOf { dir ->
            dir.walk().filter(File::isFile).sumOf(File::length)
        }
        // Locale.US keeps a dot as the separator; 1572864 bytes give 1.50.
        return String.format(Locale.US, "%.2f", bytes / 1024.0 / 1024.0)
    }
}
