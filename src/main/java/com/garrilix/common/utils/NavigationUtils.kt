/*
 * Maps known paths to an activity and its fixed extras, and starts it from the application
 * context.
 */
package com.garrilix.common.utils

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.garrilix.common.app.App
import com.garrilix.walk.auth.activity.MessageAuthActivity
import com.garrilix.walk.home.activity.InnerSplashActivityNew

/** Opens a page by its path; a path naming no page here opens nothing. */
object NavigationUtils {
    /** Each path's page and the extras it is always opened with. */
    private val routes = mapOf(
        "/b_walk_feed/AtmWithDrawActivity" to (InnerSplashActivityNew::class.java to bundleOf(InnerSplashActivityNew.EXTRA_TYPE to InnerSplashActivityNew.TYPE_WITHDRAW)),
        "/b_walk_feed/MessageAuthActivity" to (MessageAuthActivity::class.java to Bundle()),
    )

    @JvmStatic
    @JvmOverloads
    fun navigate(path: String, extras: Bundle? = null) {
        // An unknown path returns without any effect.
        val (page, fixed) = routes[path] ?: return
        // FLAG_ACTIVITY_NEW_TASK is needed because App.instance is not an activity.
        val intent = Intent(App.instance, page).putExtras(fixed).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Caller extras go in after the fixed ones, so a caller key replaces a fixed key of the
        // same name.
        extras?.let(intent::putExtras)
        App.instance.startActivity(intent)
    }
}
