/*
 * An immutable request whose page number should match one of the companion constants below; other
 * values name no page.
 */
package com.garrilix.common.bean.walk

/** Asks HomeActivity to show one of its pages. */
class HomeViewPageEvent(val page: Int) {
    companion object {
        /** The picture-guess idiom page. */
        const val HOME_KTC_PAGE = 1

        /** The red-packet group page. */
        const val HOME_HBQ_PAGE = 2
    }
}
