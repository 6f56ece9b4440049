/*
 * Both strings default to empty, so an unfilled footer shows blank text.
 */
package com.garrilix.common.bean.walk

/** The company behind the app, at the foot of the me page: its name and filing number. */
class HomeMeCompany {
    var name = ""
    var beian = ""
}
