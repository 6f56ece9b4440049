package com.garrilix.common.bean.walk

/** Posted when the pages ask for the tab configuration to be refreshed. */
class TabConfigEvent
