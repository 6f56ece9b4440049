package com.garrilix.common.bean.walk

/** Posted after the home page has loaded, for its floating views to update. */
class HomeUpdateFloatViewEvent
