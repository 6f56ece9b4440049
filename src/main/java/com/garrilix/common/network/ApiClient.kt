/*
 * Each POST runs in a ThreadHelper task. It builds a form body, sends it, reads the response body
 * from the success or the error stream, parses it as a JSON object and maps it with Gson. Every
 * step runs inside one try, so exactly one of onAnswer or onError is posted to the main thread for
 * each call.
 */
package com.garrilix.common.network

import android.os.Handler
import android.os.Looper
import com.garrilix.common.app.App
import com.google.gson.Gson
import com.google.gson.JsonParser
import unnamed.ConfigUtils
import unnamed.Task
import unnamed.ThreadHelper
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The app's client for its backend: form-encoded POSTs, JSON answers read into beans with Gson,
 * every result handed over on the main thread.
 */
object ApiClient {
    /**
     * The one setting that names the backend (a system property). Port 0 means "not yet known":
     * the backend stand-in, once started, writes its real address here.
     */
    const val BACKEND_SETTING = "walk.backend"

    /**
     * Read on every access, so a change to the property takes effect on the next request. When the
     * property is unset, the port 0 default is used.
     */
    val backendUrl: String get() = System.getProperty(BACKEND_SETTING, "http://127.0.0.1:0")

    /** Where requests go: the backend setting, or the test server chosen in the server switch. */
    val baseUrl: String get() = ConfigUtils.baseUrl(App.instance, backendUrl)

    private val gson = Gson()
    private val main = Handler(Looper.getMainLooper())

    /**
     * Posts params to path. onAnswer gets the body read as type, the body's "code" (the HTTP
     * status when the body has none) and its "msg"; onError gets why no readable answer came and the HTTP
     * status (-1 when there was none).
     */
    fun <T> post(
        path: String,
        params: Map<String, String>,
        type: Class<T>,
        onAnswer: (T?, Int, String?) -> Unit,
        onError: (String, Int) -> Unit
    ) {
        ThreadHelper.execute(object : Task() {
            override fun run() {
                var status = -1
                try {
                    // Only the values are URL-encoded, and an empty map sends an empty body. For
                    // example, uid "a b" becomes "uid=a+b".
                    val form = params.entries.joinToString("&") {
                        it.key + "=" + URLEncoder.encode(it.value, "UTF-8")
                    }
                    val conn = URL(baseUrl.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
                    conn.requestMethod = "POST"
                    conn.doOutput = true
                    conn.connectTimeout = 10_000
                    conn.readTimeout = 10_000
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    conn.outputStream.use { it.write(form.toByteArray()) }
                    // status is saved before the body is read so the catch can report it; it stays
                    // -1 if the request failed before any response arrived.
                    status = conn.responseCode
                    // Responses with codes of 400 and above carry their body on errorStream, and
                    // reading inputStream would throw for them. A null errorStream also ends in
                    // the catch.
                    val stream = if (status < 400) conn.inputStream else conn.errorStream
                    val body = stream.bufferedReader().use { it.readText() }
                    conn.disconnect()
                    // A body that is not a JSON object throws here and reaches onError together
                    // with the HTTP status.
                    val json = JsonParser.parseString(body).asJsonObject
                    // A code in the body overrides the HTTP status. For example, HTTP 200 with
                    // {"code":500} reports 500.
                    val code = json.get("code")?.asInt ?: status
                    // A JSON null msg becomes a Kotlin null instead of throwing.
                    val msg = json.get("msg")?.takeUnless { it.isJsonNull }?.asString
                    val bean = gson.fromJson(json, type)
                    main.post { onAnswer(bean, code, msg) }
                } catch (e: Exception) {
                    // Copied into a val so that the posted lambda captures the status as it was
                    // when the request failed.
                    val failedStatus = status
                    main.post { onError(e.toString(), failedStatus) }
                }
            }
        })
    }
}
