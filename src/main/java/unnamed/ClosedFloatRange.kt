package unnamed

/** A range with both bounds included. */
typealias ClosedFloatRange<T> = ClosedRange<T>
