package com.garrilix.common.bean.walk

/** A tap on a charge card button that the charge home page handles, named by type ("power_reward_btn"). */
class EventTaskClick(val type: String)
