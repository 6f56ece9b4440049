package com.garrilix.common.event

/** Posted when the wallet withdraw rewarded video has finished. */
class WalletWithdrawEvent(val taskId: String, val position: Int)
