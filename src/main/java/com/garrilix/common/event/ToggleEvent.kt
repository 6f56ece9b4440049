package com.garrilix.common.event

/** Posted when the newbie-gift rewarded video has finished; on tells which of its two steps. */
class ToggleEvent(val on: Boolean)
