/*
 * Defines how a binder is produced for a given quick adapter.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

// 适配器绑定器工厂
interface AdapterBinderFactory {
    fun createBinder(adapter: BaseQuickAdapter<*, *>): AdapterBinder
}
