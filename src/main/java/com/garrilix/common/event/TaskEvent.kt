package com.garrilix.common.event

/** Posted when a sign-in or lottery task's rewarded video has finished. */
class TaskEvent(val taskId: String, val position: Int)
