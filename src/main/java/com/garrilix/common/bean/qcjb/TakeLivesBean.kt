/*
 * A nested holder; lives is a nullable count, null until filled.
 */
package com.garrilix.common.bean.qcjb

/** The lives (energy) the user has after taking the day's free ones. */
class TakeLivesBean(var result: Result? = null) {
    class Result(var lives: Int? = null)
}
