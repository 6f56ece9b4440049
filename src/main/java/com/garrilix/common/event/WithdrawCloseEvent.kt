package com.garrilix.common.event

/** Posted when the withdraw coin dialog closes from its own buttons. */
class WithdrawCloseEvent
