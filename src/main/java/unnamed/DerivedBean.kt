/*
 * Private open subclass of BaseBean that adds no members of its own.
 */
package unnamed

private open class DerivedBean : BaseBean()
