/*
 * Read-only bounds for any type T, with no range logic of their own.
 */
package unnamed

/** A range's two bounds, both included. */
interface ClosedFloatBounds<T> {
    val start: T
    val endInclusive: T
}
