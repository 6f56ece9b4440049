package com.garrilix.common.bean.walk

/** The title row above the task rows. */
class HomeTaskCategoryTitle
