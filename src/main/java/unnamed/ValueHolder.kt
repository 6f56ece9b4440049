/*
 * Keeps value privately, while the name parameter is not stored.
 */
package unnamed

class ValueHolder(name: String?, private var value: Any?) {
}
