/*
 * Being a fun interface, it can be implemented by a lambda.
 */
package unnamed

/** Acts on the me page's user info taps that its host handles: the settings icon opens the user's settings. */
fun interface EventHandler {
    fun onSettingClick()
}
