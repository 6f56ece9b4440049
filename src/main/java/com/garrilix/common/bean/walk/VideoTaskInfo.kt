/*
 * data starts null, so remain_time is known only once data has been filled.
 */
package com.garrilix.common.bean.walk

/** The video task row: its title and the seconds until the next video (data.remain_time). */
class VideoTaskInfo {
    var title = ""
    var data: DataBean? = null

    class DataBean {
        var remain_time = 0
    }
}
