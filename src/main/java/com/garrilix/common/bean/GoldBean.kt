package com.garrilix.common.bean

/** The backend's answer to a gold request: the gold granted and the server's message. */
class GoldBean(val gold: Int, val msg: String)
