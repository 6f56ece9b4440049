/*
 * Open class whose throwError always throws by casting null, ignoring code.
 */
package unnamed

open class StubThrower {
    fun throwError(code: Int) {
        @Suppress("UNUSED_EXPRESSION")
        (null as java.lang.Object).hashCode()

    }
}
