/*
 * Opens the switch-manage dialog for a given Activity by handing a SwitchManageDialog to an XPopup
 * builder. The private constructor and getInstance keep one lazily made instance per process.
 */
package com.garrilix.switch_manage.helper

import android.app.Activity
import com.garrilix.switch_manage.ui.dialog.SwitchManageDialog
import com.lxj.xpopup.XPopup

class SwitchManageHelper private constructor() {

    fun show(
        mActivity: Activity,
        callback: (() -> Unit)? = null
    ) {
        XPopup.Builder(mActivity).asCustom(SwitchManageDialog(mActivity, callback)).show()
    }


    private val floatViewHelper by lazy {
        WeakActivityHolder()
    }

    companion object {

        /**
         * Volatile lets a thread that skips the lock still see the instance written inside it.
         */
        @Volatile
        private var instance: SwitchManageHelper? = null

        fun getInstance(): SwitchManageHelper {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = SwitchManageHelper()
                    }
                }
            }
            return instance!!
        }
    }
}
