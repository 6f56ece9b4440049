package com.garrilix.common.event

/** Posted when the sign-in rewarded video has finished: the sign-in succeeded. */
class SignInEvent(val position: Int, val isSuccess: Boolean = true)
