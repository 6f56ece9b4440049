package unnamed

/**
 * Declares no invoke of its own; it only types an eight-parameter function returning R.
 */
interface EightParamFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> : Function<R>
