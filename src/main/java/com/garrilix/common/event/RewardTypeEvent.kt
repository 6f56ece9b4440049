/*
 * taskId defaults to empty. CASH_TYPE, 4001, lies apart from the ad positions numbered from 1001
 * in CommonEvents.
 */
package com.garrilix.common.event

/** Posted when a rewarded video has finished: the reward type and the ad position (subType). */
class RewardTypeEvent(val type: Int, val subType: Int, val taskId: String = "") {
    companion object {
        const val CASH_TYPE = 4001
    }
}
