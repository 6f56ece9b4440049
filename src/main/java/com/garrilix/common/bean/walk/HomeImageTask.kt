/*
 * Its only field is an image string, which starts empty until it is filled.
 */
package com.garrilix.common.bean.walk

/** A task shown as an image. */
class HomeImageTask {
    var image = ""
}
