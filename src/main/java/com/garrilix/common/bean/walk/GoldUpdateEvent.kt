package com.garrilix.common.bean.walk

/** Posted when the stored gold (KEY_USER_GOLD) has changed. */
class GoldUpdateEvent
