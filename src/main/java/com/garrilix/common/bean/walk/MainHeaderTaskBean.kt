package com.garrilix.common.bean.walk

/** One task slot of the home page's header: its gold and the seconds until it can be taken again. */
class MainHeaderTaskBean {
    var gold = 0
    var times = 0
}
