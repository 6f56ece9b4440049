/*
 * loadData posts the slot id, type and user id to ta/ad. Code 200 reaches onFetchSuccess with the
 * server message, and any other code or a transport error reaches onFetchFail. reportShow and
 * reportClick share report, which calls the URL on a ThreadHelper thread and posts the outcome to
 * the main thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.garrilix.common.bean.TAAdBean
import com.garrilix.common.network.ApiClient
import java.net.HttpURLConnection
import java.net.URL

/** Fetches the in-house ad of an ad slot from the backend and reports its exposure and click to the ad's report URLs. */
class TuiAdModel(private val callback: AdFetchCallback) {
    private val main = Handler(Looper.getMainLooper())

    fun loadData(adId: String?, type: Int) {
        // A null adId goes out as an empty string, and the user id is read fresh on each call.
        ApiClient.post(
            "ta/ad",
            mapOf("ad_id" to adId.orEmpty(), "type" to type.toString(), "uid" to UserInfo.getInstance().userId),
            TAAdBean::class.java,
            { bean, code, msg -> if (code == 200) callback.onFetchSuccess(bean, msg) else callback.onFetchFail(msg, code) },
            { errMsg, code -> callback.onFetchFail(errMsg, code) }
        )
    }

    fun reportShow(url: String) = report(url, callback::onReportShowSuccess, callback::onReportShowFail)

    fun reportClick(url: String) = report(url, callback::onReportClickSuccess, callback::onReportClickFail)

    /** Calls the report URL (a GET); an HTTP 200 is success. */
    private fun report(url: String, onOk: () -> Unit, onFail: () -> Unit) {
        ThreadHelper.execute(object : Task() {
            override fun run() {
                val ok = try {
                    // Reading responseCode is what sends the GET; any other status or any
                    // exception counts as failure.
                    val conn = URL(url).openConnection() as HttpURLConnection
                    (conn.responseCode == 200).also { conn.disconnect() }
                } catch (e: Exception) {
                    false
                }
                main.post { if (ok) onOk() else onFail() }
            }
        })
    }
}
