package unnamed

/**
 * A floating-point range of values between [start]..[endInclusive].
 */
private class FloatRange(
     override val start: Float,
     override val endInclusive: Float
) : ClosedFloatBounds<Float> {
    override fun equals(other: Any?): Boolean {
        // All empty ranges are equal whatever their bounds, so hashCode gives every one of them
        // -1.
        return other is FloatRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
    }

    override fun toString(): String = "$start..$endInclusive"

    /**
     * Written as a negation so a NaN bound also counts as empty.
     */
    fun isEmpty(): Boolean = !(start <= endInclusive)
}
