/*
 * Sends the user to an app's store page, with a plain link as the fallback.
 */
package com.garrilix.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object StoreUtils {
    /** Opens the app's page in the phone's app store; with no store, its download link. */
    @JvmStatic
    fun openStore(context: Context, packageName: String, downloadUrl: String) {
        try {
            // Throws ActivityNotFoundException when no app handles market links.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // With an empty download link nothing opens.
            if (downloadUrl.isNotEmpty()) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
        }
    }
}
