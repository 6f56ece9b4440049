package com.garrilix.common.bean.walk

/** The main guide's simulated tap: 1 the claim button, 2 withdraw, 3 the highlighted task slot. */
class GuideTouchEvent(val position: Int)
