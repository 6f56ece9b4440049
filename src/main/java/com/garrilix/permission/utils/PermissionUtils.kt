/*
 * Shows a permission hint dialog; on confirm it runs the caller's action, or else opens this app's
 * details page in system settings, launched from the fragment when one is given and otherwise from
 * the activity.
 */
package com.garrilix.permission.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.garrilix.permission.R
import com.garrilix.permission.dialog.PermissionHintDialog
import com.lxj.xpopup.XPopup
import unnamed.ResultProducer

object PermissionUtils {

    fun showPermissionTipDialog(mActivity: Activity, fragment: Fragment? = null, @LayoutRes integer: Int? = R.layout.dialog_default_permssion_hint, tip: String, confirmAction: ResultProducer<Unit>? = null) {
        // A null layout id shows nothing.
        integer ?: return
        XPopup.Builder(mActivity).asCustom(PermissionHintDialog(mActivity, tip, {
            confirmAction?.let {
                it.invoke()
            } ?: kotlin.run {
                // Without a custom action, open this app's system settings page
                mActivity.apply {
                    val localIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    // The package URI points the settings screen at this app's own package.
                    localIntent.data = Uri.fromParts("package", packageName, null)
                    if (fragment != null) {
                        // The result comes back with request code 512 to whichever of the two
                        // launched it.
                        fragment.startActivityForResult(localIntent, 512)
                    } else {
                        startActivityForResult(localIntent, 512)
                    }
                }
            }
        }, integer)).show()
    }
}
