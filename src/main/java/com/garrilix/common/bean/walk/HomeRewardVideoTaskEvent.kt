/*
 * An immutable event. POSITION_FLOW_REWARD_TASK is the position value, 1, that marks the flow
 * reward task.
 */
package com.garrilix.common.bean.walk

/** Posted when a home task's rewarded video has finished: the task, where it was shown, and the count. */
class HomeRewardVideoTaskEvent(val taskId: String, val position: Int, val count: Int) {
    companion object {
        const val POSITION_FLOW_REWARD_TASK = 1
    }
}
