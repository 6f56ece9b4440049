/*
 * Holds a list of Joke records plus overall bad and good counts; the list is nullable but defaults
 * to empty.
 */
package com.garrilix.common.bean

/**
 * description : 笑话文字 实体
 */
data class JokeBean(
        var list: List<Joke>? = emptyList(),
        var bad: Int = 0,
        var good: Int = 0

) {
    /**
     * Most fields here are nullable despite non-null defaults, so readers must still handle null
     * values.
     */
    data class Joke(
            var content: String? = "",
            var hashId: String? = "",
            var id: Int? = 0,
            var unixtime: Long = 0,
            var bad: Int = 0,
            var good: Int = 0,
            var isVote: Boolean? = false,
            var like: Int? = 0,
            var views: Int? = 0
    )

}
