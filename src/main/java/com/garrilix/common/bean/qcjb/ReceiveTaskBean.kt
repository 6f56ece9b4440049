/*
 * A nested holder; the reward is text, and null when not filled.
 */
package com.garrilix.common.bean.qcjb

/** The backend's answer to claiming a task: the reward paid. */
class ReceiveTaskBean(var result: Result? = null) {
    class Result(var red: String? = null)
}
