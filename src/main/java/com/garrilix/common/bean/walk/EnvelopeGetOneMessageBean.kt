package com.garrilix.common.bean.walk

/** One red-envelope group message, the answer to EnvelopeOneMessageRequest. */
class EnvelopeGetOneMessageBean
