/*
 * The sign-in entry may arrive as null, so onSignTask must handle a header without sign-in data.
 */
package unnamed

import com.garrilix.common.bean.walk.HomeSignTask
import com.garrilix.common.bean.walk.MainHeaderTaskBean

/** What the home page's header rows report: a tap on the sign-in or on a task slot, a closed floating red packet. */
interface HomeCallback {
    fun onSignTask(operator: HomeSignTask?)

    fun onTaskClick(task: MainHeaderTaskBean)

    fun onFloatingHbClosed()
}
