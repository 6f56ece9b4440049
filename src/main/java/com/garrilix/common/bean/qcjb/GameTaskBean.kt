/*
 * Nested holders. taskList is mutable, so its items can be changed in place, and each TaskItemBean
 * defaults to type 0 and status 0, a task still to do.
 */
package com.garrilix.common.bean.qcjb

/** The task sheet's tasks of one tab (1 newer, 2 growth); tab is the one they were asked for, null for a cached list. */
class GameTaskBean(var result: Result? = null) {
    class Result(var taskList: MutableList<TaskItemBean>? = null, var tab: Int? = null) {
        /** type: what the task asks (1 sign in, 2/4/7 answer, 8 withdraw); status: 0 to do, 1 done and claimable, 2 claimed. */
        class TaskItemBean(var id: String? = null, var type: Int = 0, var title: String? = null, var red: String? = null, var status: Int = 0)
    }
}
