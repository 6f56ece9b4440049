/*
 * The lazy is synchronized, so a successful creator runs only once, even across threads.
 */
package unnamed

/** A companion base for a class with one instance, made by creator the first time it is asked for. */
open class SingletonHolder<T>(creator: () -> T) {
    private val instance by lazy(creator)

    fun initialize(): T = instance
}
