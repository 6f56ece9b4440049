/*
 * Functional interface producing a result with no arguments, usable from lambdas.
 */
package unnamed

fun interface ResultProducer<R> : Function<R> {
    fun invoke(): R
}
