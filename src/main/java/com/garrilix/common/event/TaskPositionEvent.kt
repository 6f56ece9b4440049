package com.garrilix.common.event

/** Posted when a task's rewarded video has finished: the task and the ad position. */
class TaskPositionEvent(val taskId: String, val position: Int)
