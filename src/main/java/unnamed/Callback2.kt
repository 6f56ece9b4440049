package unnamed

/** A callback handed two results, answering R. */
typealias Callback2<A, B, R> = (A, B) -> R
