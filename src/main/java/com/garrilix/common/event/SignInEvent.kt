package com.garrilix.common.event

/** Posted when the sign-in rewarded video has finished. */
class SignInEvent(val position: Int)
