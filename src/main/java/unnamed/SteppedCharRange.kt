/*
 * Finds the last char the steps reach: 'a' to 'g' by 4 gives 6 % 4 = 2, so last is 'e'.
 */
package unnamed

/** Chars from start up to endInclusive by step (step > 0): first, and last, the last one the steps reach. */
open class SteppedCharRange(start: Char, endInclusive: Char, step: Int) {
    val first: Char = start
    val last: Char = if (start > endInclusive) endInclusive else endInclusive - (endInclusive - start) % step
}
