package com.garrilix.common.bean.walk

/** The gold a flow (app-time) reward paid. */
class FlowRewardBean(val gold: String)
