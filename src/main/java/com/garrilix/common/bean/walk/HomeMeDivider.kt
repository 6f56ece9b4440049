package com.garrilix.common.bean.walk

/** A gap between the rows of a home list. */
class HomeMeDivider
