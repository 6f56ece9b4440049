package com.garrilix.switch_manage.reference

import java.lang.ref.WeakReference

class KWeakReference<T>(
    initializer: () -> T? = { null }
) {

    // The initializer runs once, at construction. By default the reference holds null.
    var reference = WeakReference(initializer())

}
