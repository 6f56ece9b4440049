/*
 * Its only field is a title string, which defaults to empty rather than null.
 */
package com.garrilix.common.bean.walk

/** The lottery task row. */
class HomeLotteryTask {
    var title = ""
}
