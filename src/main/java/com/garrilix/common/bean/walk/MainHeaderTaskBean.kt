package com.garrilix.common.bean.walk

/**
 * One task slot of the home page's header: its gold and the seconds until it can be taken again;
 * on the charge card also its type, name, id, place (1 to 4) and how many takes are left today.
 */
class MainHeaderTaskBean {
    var gold = 0
    var times = 0
    var type: String? = null
    var name: String? = null
    var task_id = ""
    var position = 0
    var remain_num = 0
}
