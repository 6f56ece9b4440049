package com.garrilix.common.event

/** Posted when an in-house ad is shown (action 0) or clicked (action 1) at an ad position (type). */
class AdReportEvent(val type: Int, val action: Int)
