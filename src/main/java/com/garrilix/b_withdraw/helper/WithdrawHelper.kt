/*
 * Opens the withdraw screen either through a route path or by an explicit intent. The intent's
 * target class is looked up by name at runtime. A single shared instance comes from
 * SingletonHolder, and it keeps the last activity passed in when isNewTask is true.
 */
package com.garrilix.b_withdraw.helper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garrilix.switch_manage.reference.KWeakReference
import com.garrilix.common.utils.NavigationUtils
import unnamed.SingletonHolder

class WithdrawHelper private constructor() {

    companion object : SingletonHolder<WithdrawHelper>(::WithdrawHelper)

    private val activityRef = KWeakReference<Activity>()
    /**
     * Reads and writes of mActivity go through activityRef as a property delegate.
     */
    private var mActivity: Activity? by activityRef

    init {
        initialize()
    }

    private fun initialize() {

    }

    fun openWithdrawPage(
        activity: Activity?,
        parmas: Bundle? = null,
        isJump: Boolean? = false,
        flag: Boolean? = false,
        isNewTask: Boolean? = true
    ) {
        // Only an explicit true stores the activity; null counts as false.
        if (isNewTask == true) {
            mActivity = activity
        }
        if (isJump == true) {
            val path = "/b_walk_feed/AtmWithDrawActivity"
            NavigationUtils.navigate(path, parmas)
        } else {
            try {
                // Resolving the class by name means a missing class throws at runtime; the catch
                // below prints it, and nothing is launched.
                val intent = Intent(activity, Class.forName("com.garrilix.walk.home.activity.InnerSplashActivityNew"))
                intent.putExtra("POSITION", 10)
                if (parmas != null) {
                    // These extras are added after POSITION, so a "POSITION" key in parmas
                    // replaces the value 10.
                    intent.putExtras(parmas)
                }
                // If activity is null, no screen is started.
                activity?.startActivity(intent)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    }

}
