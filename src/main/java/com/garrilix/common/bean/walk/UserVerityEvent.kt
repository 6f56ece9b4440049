package com.garrilix.common.bean.walk

/** Posted when the phone check has ended: the position that started it and whether it passed. */
class UserVerityEvent(val position: String?, val isSuccess: Boolean)
