/*
 * Both fields are strings that default to empty, so an unfilled row shows blank text rather than
 * null.
 */
package com.garrilix.common.bean.walk

/** The cash-machine task row: its title and the money it pays out. */
class ATMTaskInfo {
    var title = ""
    var money = ""
}
