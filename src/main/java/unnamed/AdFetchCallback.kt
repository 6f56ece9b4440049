package unnamed

import com.garrilix.common.bean.TAAdBean

/** The answers TuiAdModel hands on, on the main thread: the ad fetched, and whether its exposure and click reports went through. */
interface AdFetchCallback {
    fun onFetchSuccess(bean: TAAdBean?, extra: String?)
    fun onFetchFail(extra: String?, code: Int)
    fun onReportShowSuccess()
    fun onReportShowFail()
    fun onReportClickSuccess()
    fun onReportClickFail()
}
