package unnamed

/** A callback handed one result of type P, answering R. */
typealias ResultCallback<P, R> = (P) -> R
