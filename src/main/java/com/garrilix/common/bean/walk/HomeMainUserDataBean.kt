/*
 * A plain mutable holder. The numbers start at zero, pfhbIcon at null and isBaiYuanFinish at false
 * until filled. gold is a Long here, unlike the Int gold of the other beans.
 */
package com.garrilix.common.bean.walk

/**
 * The user's data on the home page: gold, the seconds until the lucky red packet (yundongRedTime),
 * the floating red packet's icon (pfhbIcon, none: no floating red packet) and whether the
 * hundred-yuan cash red envelope is done.
 */
class HomeMainUserDataBean {
    var gold = 0L
    var yundongRedTime = 0
    var pfhbIcon: String? = null
    var isBaiYuanFinish = false
}
