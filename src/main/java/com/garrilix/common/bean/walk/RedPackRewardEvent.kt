package com.garrilix.common.bean.walk

/** Posted when a random red envelope's rewarded video has finished. */
class RedPackRewardEvent(val position: Int, val from: String)
