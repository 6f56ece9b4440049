/*
 * Contract for anything that can be opened with no arguments.
 */
package unnamed

interface Openable {
    fun open()
}
