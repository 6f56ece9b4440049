package com.garrilix.common.event

/** Posted when the video-doubling rewarded video has finished. */
class VideoDoubleEvent(val position: Int, val times: Int, val success: Boolean)
