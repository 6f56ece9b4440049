package com.garrilix.switch_manage.helper

import android.app.Activity

class SwitchManageHelper private constructor() {

    fun show(
        mActivity: Activity,
        callback: (() -> Unit)? = null
    ) {

    }


    private val floatViewHelper by lazy {
        WeakActivityHolder()
    }

    companion object {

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
