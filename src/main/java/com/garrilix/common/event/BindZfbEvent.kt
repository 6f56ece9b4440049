/*
 * The class carries no data of its own; it only scopes the BindZfbScene enum.
 */
package com.garrilix.common.event

/** The Alipay binding and where it was started from. */
class BindZfbEvent {
    enum class BindZfbScene { SIGN_IN_WITHDRAW }
}
