/*
 * Both fields start null, so readers must check for missing user data or task slots.
 */
package com.garrilix.common.bean.walk

/** The home page's first row: the user's data and the header's task slots. */
class HomeMainUserInfo {
    var data: HomeMainUserDataBean? = null
    var taskBeanList: List<MainHeaderTaskBean>? = null
}
