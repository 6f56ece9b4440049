package com.garrilix.common.event

/** Posted when a red-envelope group's rewarded video has finished; targetHash names the page that asked. */
class RewardDetailEvent(val type: Int, val position: Int, val taskId: String, val targetHash: Int?)
