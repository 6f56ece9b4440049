/*
 * initImmersionBar runs right after super.onCreate, before the rest of a subclass's onCreate. The
 * default does nothing; subclasses override it.
 */
package com.garrilix.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities: sets up the system bars (initImmersionBar) when created.
 */
abstract class BaseFragmentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersionBar()
    }

    open fun initImmersionBar() {}
}
