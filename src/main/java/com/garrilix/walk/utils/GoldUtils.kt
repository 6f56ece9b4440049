package com.garrilix.walk.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** The user's gold as stored (a whole number in a string), as the pages show it and as money. */
object GoldUtils {
    /** Gold a yuan is worth. */
    private const val GOLD_PER_YUAN = 10000

    /** The stored gold as a whole number ("0" where it is none). */
    @JvmStatic
    fun formatGold(gold: String): String = (gold.trim().toLongOrNull() ?: 0L).toString()

    /** The stored gold, 0 when it isn't a number. */
    @JvmStatic
    fun parseGold(gold: String?): Int = gold?.trim()?.toIntOrNull() ?: 0

    /** The gold's worth in yuan with 2 decimals, e.g. 1250 gives "0.12". */
    @JvmStatic
    fun formatMoney(gold: Int): String = BigDecimal(gold).divide(BigDecimal(GOLD_PER_YUAN), 2, RoundingMode.DOWN).toPlainString()
}
