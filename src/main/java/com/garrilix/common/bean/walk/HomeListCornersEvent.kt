package com.garrilix.common.bean.walk

/** Whether the charge card's app list is empty, for the list below it to round its corners. */
class HomeListCornersEvent(val isEmpty: Boolean)
