/*
 * Declares four empty subclasses of ChatGroupMessageBean that differ only in type, so each carries
 * exactly the fields of its base.
 */
package com.garrilix.feed.chat_group.bean

import com.garrilix.common.bean.chat_group.ChatGroupMessageBean

/** The chat list's item for each message type, read from the message's JSON; the list picks its binder by class. */
class MessageLeftRedEnvelopeBean : ChatGroupMessageBean()

class MessageLeftTextBean : ChatGroupMessageBean()

class MessageRightTextBean : ChatGroupMessageBean()

class MessageLeftADBean : ChatGroupMessageBean()
