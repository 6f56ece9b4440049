/*
 * images is nullable and starts null, so readers must cope with a banner that has no picture list.
 */
package com.garrilix.common.bean.walk

/** A banner row: its pictures, shown in turn. */
class HomeBannerInfo {
    var images: List<String>? = null
}
