/*
 * A single compile-time constant shared across the app.
 */
package com.garrilix.common

object AppConstants {
    /** The business id the one-tap login (phone check) runs under. */
    const val VERIFY_PHONE = "walk-verify-phone"
}
