package com.garrilix.common.bean.walk

/** Posted when a gold dialog of the page pageTitle closes, with the gold it showed. */
class GoldCloseEvent(val pageTitle: String, val isClose: Boolean, val gold: Int)
