/*
 * Its only field is an image string, which defaults to empty.
 */
package com.garrilix.common.bean.walk

/** An ad task shown as an image. */
class HomeImageAdTask {
    var image = ""
}
