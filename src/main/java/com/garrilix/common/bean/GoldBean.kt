package com.garrilix.common.bean

/** The backend's answer to a gold request: the gold granted, the server's message, its text and the progress (percent) it brings. */
class GoldBean(val gold: Int, val msg: String, val reward_text: String? = null, val jindu_num: Int = 0)
