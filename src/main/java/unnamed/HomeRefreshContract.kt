/*
 * The binding callbacks keep their empty defaults; only onHomeRefresh must be implemented.
 */
package unnamed

/** A home page that binds WeChat (HomeBindContract) and reloads when asked. */
interface HomeRefreshContract : HomeBindContract {
    fun onHomeRefresh()
}
