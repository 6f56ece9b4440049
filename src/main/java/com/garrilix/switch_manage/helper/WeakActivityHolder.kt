/*
 * Holds an Activity slot through an initially empty KWeakReference, which does not keep that
 * Activity alive.
 */
package com.garrilix.switch_manage.helper

import android.app.Activity
import com.garrilix.switch_manage.reference.KWeakReference

class WeakActivityHolder {

    private var weakReference = KWeakReference<Activity>()


}
