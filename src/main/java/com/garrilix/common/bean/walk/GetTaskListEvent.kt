package com.garrilix.common.bean.walk

/** Asks the home page to load its task list again. */
class GetTaskListEvent
