package com.garrilix.common.event

/** Posted when the exit-app red envelope's rewarded video has finished. */
class CloseRewardEvent
