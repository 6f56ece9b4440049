/*
 * Gold amounts are passed as strings rather than numbers. Every method is abstract, so a host has
 * to implement all seven.
 */
package unnamed

import com.garrilix.common.bean.walk.MainHeaderTaskBean

/** What the home step page asks its host (HomeActivity) to show: the dialogs and pages its taps and rewards lead to. */
interface HomeDialogContract {
    fun onTaskClick(task: MainHeaderTaskBean)

    fun requestRedEnvelope()

    fun showGold(gold: String)

    fun onRewardGold(gold: String, isSign: Boolean)

    fun onFloatingHbClosed()

    fun onToolImage()

    fun onFloatingClick()
}
