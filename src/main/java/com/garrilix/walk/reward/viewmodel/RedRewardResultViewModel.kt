/*
 * Holds four plain strings for the result page behind setters and getters; none is LiveData, so
 * nothing is notified when they change.
 */
package com.garrilix.walk.reward.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The red-packet result page's figures: the balance, the amount taken and the packet's sender. */
class RedRewardResultViewModel : BaseViewModel() {
    /**
     * Amounts start as "0.00" and names as empty strings until the page sets them.
     */
    private var userMoney = "0.00"
    private var hongbaoMoney = "0.00"
    private var masterName = ""
    private var masterAvatar = ""

    fun setUserMoney(money: String) { userMoney = money }

    fun getUserMoney() = userMoney

    fun setHongbaoMoney(money: String) { hongbaoMoney = money }

    fun setMasterName(name: String) { masterName = name }

    fun getMasterName() = masterName

    fun setMasterAvatar(avatar: String) { masterAvatar = avatar }

    fun getMasterAvatar() = masterAvatar
}
