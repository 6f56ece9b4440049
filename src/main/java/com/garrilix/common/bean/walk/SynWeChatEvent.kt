package com.garrilix.common.bean.walk

/** Posted when the user's WeChat data has been synced (isSynWeChat): the me page reloads when next shown. */
class SynWeChatEvent(val isSynWeChat: Boolean)
