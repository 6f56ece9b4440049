/*
 * Holds one PhoneType entry with a mutable selection flag, labels, brightness (default -1f) and
 * lock time (default 0).
 */
package com.garrilix.common.bean

import com.garrilix.common.datatype.PhoneType

data class ItemPhoneInfo(
        var type: PhoneType,
        var isSelect: Boolean = false,
        var name: String = "",
        var innerText: String = "",
        var lightBright: Float = -1f,
        var lockTime: Int = 0
)
