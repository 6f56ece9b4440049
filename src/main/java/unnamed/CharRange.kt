/*
 * Closed Char range that answers isEmpty, equality, hashing and text output from its start and
 * endInclusive bounds.
 */
package unnamed

class CharRange(start: Char, endInclusive: Char) : SteppedCharRange(start, endInclusive, 1), ClosedRange<Char> {
    override val endInclusive: Char
        get() = last

    override val start: Char
        get() = first

    /**
     * A range is empty when start is greater than endInclusive, for example 'b'..'a'.
     */
    override fun isEmpty(): Boolean {
        return start > endInclusive
    }

    /**
     * All empty ranges are equal to each other, whatever their bounds.
     */
    override fun equals(other: Any?): Boolean {
        return other is CharRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)
    }

    /**
     * Empty ranges all hash to -1, matching equals; for 'a'..'c' the hash is 31*97+99 = 3106.
     */
    override fun hashCode(): Int {
        return if (isEmpty()) -1 else 31 * start.code + endInclusive.code
    }

    override fun toString(): String = "$start..$endInclusive"

    companion object {
        // Builds an empty range of values of type Char once at class load.
        init {
            CharRange('\u0001', '\u0000')
        }
    }
}
