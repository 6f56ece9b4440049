/*
 * Formats money amounts for display.
 */
package com.garrilix.common.utils

import java.util.Locale

/**
 * Locale.US keeps the separator a dot whatever the device locale.
 */
object MoneyUtils {
    /** A money amount in yuan with two decimals, e.g. 12.5 gives "12.50". */
    @JvmStatic
    fun formatMoney(money: Double): String = String.format(Locale.US, "%.2f", money)
}
