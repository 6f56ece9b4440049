package com.garrilix.common.bean.walk

/** Asks for a step of the main guide, with why. */
class MainGuideEvent(val step: Int, val reason: String)
