/*
 * bean is the only mutable field and starts null, so it has to be assigned after construction.
 * extraValue defaults to the text "0" when no value is passed. The four position constants run
 * from 1 to 4.
 */
package com.garrilix.common.bean.walk

/**
 * A walking red envelope to open: its task, whether an ad was watched, where, and the ad's extra
 * value; from the charge card's hand-out task (POSITION_SHOU_QI) also the task's slot.
 */
class YunDongEvent(val taskId: String, val watched: Boolean, val position: Int, val extraValue: String = "0") {
    var bean: MainHeaderTaskBean? = null

    companion object {
        const val POSITION_RED = 1
        const val POSITION_STEP = 2
        const val POSITION_MONEY_RED = 3
        const val POSITION_SHOU_QI = 4
    }
}
