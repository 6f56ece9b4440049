package com.garrilix.walk.dialog

/** The new withdraw success dialog: its click handler type, bound by DialogNewWithdrawSuccessBinding (no screen shows it). */
class NewWithdrawSuccessDialog {
    interface WithdrawSuccessHandler
}
