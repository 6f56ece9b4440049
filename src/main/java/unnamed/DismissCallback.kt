/*
 * A lambda can stand for onDismiss, and release then stays a no-op.
 */
package unnamed

/** Told when a dialog has been dismissed; release() lets go of what its holder keeps (nothing by default). */
fun interface DismissCallback {
    fun onDismiss()

    fun release() {}
}
