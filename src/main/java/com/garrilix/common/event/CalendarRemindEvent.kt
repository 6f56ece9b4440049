package com.garrilix.common.event

/** Asks for the daily sign-in reminder in the calendar. */
class CalendarRemindEvent
