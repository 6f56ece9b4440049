package backend

import com.garrilix.common.network.ApiClient
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLDecoder

/**
 * Stand-in for the app's own backend, which can't be had here: a small HTTP server that keeps
 * each user's state in memory and computes every answer from the request and that state. It
 * listens where the setting ApiClient.BACKEND_SETTING names (127.0.0.1); port 0 there takes a
 * free port, which start() writes back to the setting so the app's client finds it.
 */
object Backend {
    /** The backend's task configuration: task id to the gold the task pays. */
    private val taskGold = mapOf("walk_reward" to 30, "sign_in" to 20, "charge_reward" to 50)

    /** One user's state, shared by the topics' endpoints (each topic keeps its endpoints in its own file). */
    class User {
        var gold = 0

        /** The user's balance in yuan (2 decimals), as the withdraw, lottery and red-envelope answers show it. */
        var balance: BigDecimal = BigDecimal("0.00")

        /** The pay accounts bound for withdrawing: 1 WeChat, 2 Alipay. */
        val boundPayTypes = HashSet<Int>()

        /** Whether the user's phone has passed the check that a withdrawal asks for. */
        var phoneVerified = false

        /** Tasks whose gold this user has been paid doubled. */
        val doubled = HashSet<String>()

        /** Tasks whose money this user has withdrawn (withdraw/apply's task_id). */
        val withdrawnTasks = HashSet<String>()
    }

    private val users = HashMap<String, User>()

    /** The state of the user with this uid, made on first use. */
    fun user(uid: String): User = users.getOrPut(uid) { User() }

    /** The name every answer gives the user: "用户" and the uid's last four characters. */
    fun nickname(uid: String) = "用户" + uid.takeLast(4)

    /** Forgets the user with this uid (their account is cancelled). */
    fun forget(uid: String) {
        users.remove(uid)
    }

    private val gson = Gson()
    private var server: HttpServer? = null

    @JvmStatic
    @Synchronized
    fun start() {
        if (server != null) return
        val url = URL(ApiClient.backendUrl)
        val http = try {
            HttpServer.create(InetSocketAddress(url.host, maxOf(url.port, 0)), 0)
        } catch (e: BindException) {
            // The setting already names a running backend: one started from another class loader
            // (another Robolectric sandbox) of this JVM.
            return
        }
        http.createContext("/gold/double") { answer(it, ::doubleGold) }
        Wallpaper.register(http)
        RedReward.register(http)
        Home.register(http)
        Idiom.register(http)
        // Each topic's endpoints stand in its own file (an object with the handlers), registered here
        // with one line: Topic.register(http), which calls http.createContext(path) { answer(it, handler) }.
        Settings.register(http)
        Withdraw.register(http)
        Ads.register(http)
        Auth.register(http)
        HomeDialogs.register(http)
        Me.register(http)
        Answer.register(http)
        Charge.register(http)
        Lottery.register(http)
        Feed.register(http)
        ChatGroup.register(http)
        http.start()
        System.setProperty(ApiClient.BACKEND_SETTING, "http://${url.host}:${http.address.port}")
        server = http
    }

    /** Pays the task's gold doubled to the user, once per task; refuses a task it doesn't know. */
    private fun doubleGold(p: Map<String, String>): Map<String, Any> {
        val taskId = p["task_id"].orEmpty()
        val gold = taskGold[taskId] ?: return reply(404, "任务不存在")
        val user = user(p["uid"].orEmpty())
        if (!user.doubled.add(taskId)) return reply(409, "该任务已翻倍")
        user.gold += gold * 2
        return reply(200, "翻倍成功") + ("gold" to gold * 2)
    }

    fun reply(code: Int, msg: String): Map<String, Any> = mapOf("code" to code, "msg" to msg)

    /** Reads the request's query and form, computes the answer and sends it as JSON, its code as HTTP status. */
    fun answer(exchange: HttpExchange, handler: (Map<String, String>) -> Map<String, Any>) {
        val form = (exchange.requestURI.rawQuery ?: "") + "&" + exchange.requestBody.bufferedReader().use { it.readText() }
        val params = form.split("&").filter { it.contains("=") }.associate {
            val (k, v) = it.split("=", limit = 2)
            k to URLDecoder.decode(v, "UTF-8")
        }
        val body = synchronized(this) { handler(params) }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(body["code"] as Int, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
