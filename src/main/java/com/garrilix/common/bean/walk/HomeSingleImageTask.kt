/*
 * Its only field is an image string, which defaults to empty.
 */
package com.garrilix.common.bean.walk

/** A task shown as one wide image. */
class HomeSingleImageTask {
    var image = ""
}
