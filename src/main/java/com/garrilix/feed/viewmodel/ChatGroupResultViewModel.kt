/*
 * Holds the envelope result page's state: a Boolean LiveData isNewerRed, and plain strings that
 * the page sets and then reads back unchanged.
 */
package com.garrilix.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The chat group's result page: the amount taken, the balance, the envelope's title and sender. */
class ChatGroupResultViewModel : BaseViewModel() {
    val isNewerRed = MutableLiveData<Boolean>()
    /**
     * Both amounts start as "0.00", so the page shows a zero amount until a result is written.
     */
    var userMoney = "0.00"
    var hongbaoMoney = "0.00"
    var hbTitle = ""
    var masterName = ""
    var masterAvatar = ""

    /** The amounts as the page shows them. */
    val userMoneyText get() = userMoney
    val hongbaoMoneyText get() = hongbaoMoney
}
