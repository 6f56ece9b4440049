package com.garrilix.switch_manage.reference

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/** Holds a value weakly; as a property delegate it reads and replaces that value. */
class KWeakReference<T>(
    initializer: () -> T? = { null }
) {

    // The initializer runs once, at construction. By default the reference holds null.
    var reference = WeakReference(initializer())

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = WeakReference(value)
    }

}
