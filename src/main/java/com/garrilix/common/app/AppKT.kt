/*
 * Hands out a Context without naming App; it is valid only after App.onCreate.
 */
package com.garrilix.common.app

import android.content.Context

object AppKT {
    fun getContext(): Context = App.instance
}
