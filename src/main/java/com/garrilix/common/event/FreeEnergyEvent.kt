package com.garrilix.common.event

/** Posted when the quiz home free-energy rewarded video has finished. */
class FreeEnergyEvent(val taskId: String, val position: Int)
