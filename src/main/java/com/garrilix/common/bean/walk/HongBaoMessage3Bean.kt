/*
 * All three fields are nullable strings that start null; zj_sq holds the amount as text.
 */
package com.garrilix.common.bean.walk

/** A lucky red-envelope message in the chat: its text, the sender's name and the best luck's amount. */
class HongBaoMessage3Bean {
    var msg: String? = null
    var name: String? = null
    var zj_sq: String? = null
}
