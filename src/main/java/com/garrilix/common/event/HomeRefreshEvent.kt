package com.garrilix.common.event

/** Asks the home page to reload (refresh true). */
class HomeRefreshEvent(val refresh: Boolean)
