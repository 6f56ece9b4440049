/*
 * Implementers reload their game tasks; msg may be null.
 */
package com.garrilix.common.network

/** A screen that shows game tasks and reloads them when told to. */
interface GameTaskReloadable {
    fun reloadGameTask(msg: String?)
}
