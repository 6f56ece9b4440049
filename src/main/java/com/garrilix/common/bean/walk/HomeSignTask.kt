package com.garrilix.common.bean.walk

/** The home page's sign-in task. */
class HomeSignTask
