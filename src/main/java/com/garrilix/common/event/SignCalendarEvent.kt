package com.garrilix.common.event

/** Asks the sign-in gold dialog to close and turn on the sign-in reminder. */
class SignCalendarEvent
