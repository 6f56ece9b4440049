package com.garrilix.common.network

/** How a request for a screen ended: with data, with nothing to show, or failed. */
enum class Status { SUCCESS, EMPTY, ERROR }
