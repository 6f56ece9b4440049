package com.garrilix.common.event

import com.garrilix.common.bean.walk.MainHeaderTaskBean

/** A tap on the charge card's random red packet task. */
class RandomRedPacketEvent(val task: MainHeaderTaskBean)
