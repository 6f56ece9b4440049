/*
 * Its only field is an image string, which starts empty until it is filled.
 */
package com.garrilix.common.bean.walk

/** The tools entry, shown as an image. */
class HomeToolImageTask {
    var image = ""
}
