// Stand-in for the ad wrapper's result-page splash ad (the ad SDK is not rebuilt): shows nothing.
package unnamed

import android.app.Activity

object RewardDialogUtils {
    /** The splash ad over a result page; title names the page for the ad's report. */
    fun showResultDialog(activity: Activity?, title: String) {
        LogUtils.d("RewardDialogUtils", "result splash ad: $title")
    }
}
