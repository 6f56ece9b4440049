package com.garrilix.common.event

/** Posted when the quiz withdraw rewarded video has finished. */
class QuizWithdrawEvent(val taskId: String, val position: Int)
