package com.garrilix.common.event

/** Posted when the quiz home sign-in rewarded video has finished. */
class QuizSignInEvent(val taskId: String, val position: Int)
