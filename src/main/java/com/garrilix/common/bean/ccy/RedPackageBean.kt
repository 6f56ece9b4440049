package com.garrilix.common.bean.ccy

/** A cash red pack just received: its amount, the balance after it and what is still to earn before a withdrawal. */
data class RedPackageBean(var red: Double = 0.0, var balance: Double = 0.0, var difference: Double = 0.0)
