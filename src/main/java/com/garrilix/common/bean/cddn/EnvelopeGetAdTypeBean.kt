package com.garrilix.common.bean.cddn

/** The answer to an ad-type request (AdTypeCallback). */
class EnvelopeGetAdTypeBean
