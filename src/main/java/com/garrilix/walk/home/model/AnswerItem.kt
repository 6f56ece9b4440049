package com.garrilix.walk.home.model

/**
 * One character cell of the game: an answer slot (state 0 empty or filled, 1 selected, 2 right,
 * 3 wrong) or a candidate (selectable until it fills a slot, removed as a wrong character).
 */
class AnswerItem(
    var word: String = "",
    var state: Int = 0,
    var isSelectable: Boolean = true,
    var isRemoved: Boolean = false
)
