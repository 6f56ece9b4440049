/*
 * One mutable bean serves every kind of header slot. Fields that a kind does not use keep their
 * defaults: zero, false, null, or empty for task_id and withdraw_id. times holds the remaining
 * seconds. position is only meaningful from 1 to 4, so 0 means the slot has no place on the charge
 * card.
 */
package com.garrilix.common.bean.walk

/**
 * One task slot of the home page's header: its gold and the seconds until it can be taken again;
 * on the charge card also its type, name, id, place (1 to 4) and how many takes are left today; the
 * random withdraw task also its random amount (money, yuan), withdrawal id and the checks the
 * withdrawal still asks for (Alipay bound, phone, captcha).
 */
class MainHeaderTaskBean {
    var gold = 0
    var times = 0
    var type: String? = null
    var name: String? = null
    var task_id = ""
    var position = 0
    var remain_num = 0
    var money: String? = null
    var withdraw_id = ""
    var isBind_zfb = false
    var is_verify_phone = false
    var is_verify_captcha = false
    var captcha_id: String? = null
    var verify_mode: String? = null
}
