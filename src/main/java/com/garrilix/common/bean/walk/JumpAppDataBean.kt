/*
 * Every field is nullable and starts null, including yd_app_id and the four online_ flags. A key
 * missing from the answer therefore stays null rather than becoming zero or false, and readers
 * must decide how to treat a null flag.
 */
package com.garrilix.common.bean.walk

/**
 * An app the charge card's flipper offers: its package, APK link, logo, texts, the backend's jump
 * id, and on which phone makers' app stores it is listed.
 */
class JumpAppDataBean {
    var pkg_name: String? = null
    var down_link: String? = null
    var yd_app_id: Int? = null
    var logo: String? = null
    var btn_text: String? = null
    var desc: String? = null
    var online_xiaomi: Boolean? = null
    var online_huawei: Boolean? = null
    var online_oppo: Boolean? = null
    var online_vivo: Boolean? = null
}
