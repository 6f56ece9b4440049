/*
 * Each ListBean's gold and countdown default to zero, so a task whose countdown is 0 can be done
 * again straight away.
 */
package com.garrilix.common.bean.walk

/** A task list; each ListBean is one task row. */
class HomeTask {
    class DataBean {
        /** A task: its id, title, gold and the seconds until it can be done again. */
        class ListBean {
            var id = ""
            var title = ""
            var gold = 0
            var countdown = 0
        }
    }
}
