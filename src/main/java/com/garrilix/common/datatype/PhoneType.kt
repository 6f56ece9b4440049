/*
 * Seven setting kinds, each carrying an integer id equal to its position, 0 through 6.
 */
package com.garrilix.common.datatype

/**
 * 类描述：系统设置的设备类型
 */
enum class PhoneType(val id: Int) {
    SCREEN_BRIGHTNESS(0), SCREEN_EXTINCTION(1), VOICE(2), TOUCH_SCREEN_FEEDBACK(
        3
    ),
    WIFI(4), BLUETOOTH(5), PERSONAL_WIFI(6)
}
