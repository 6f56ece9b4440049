package backend

import com.garrilix.common.network.ApiClient
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

/**
 * The backend stand-in's settings and account endpoints: a user's mine page (setting/info),
 * account cancellation (setting/clear_user) and the pages the mine page links (page/<name>).
 */
object Settings {
    /** The pages the backend serves: name to title. */
    private val pages = mapOf("agreement" to "用户协议", "privacy" to "隐私政策", "sdk" to "第三方SDK列表", "logout" to "注销须知",
        "help" to "新手帮助", "feedback" to "意见反馈", "alipay" to "支付宝活动")

    fun register(http: HttpServer) {
        http.createContext("/setting/info") { Backend.answer(it, ::info) }
        http.createContext("/setting/clear_user") { Backend.answer(it, ::clearUser) }
        http.createContext("/page/") { page(it) }
    }

    private fun url(page: String) = "${ApiClient.backendUrl}/page/$page"

    private fun row(title: String, page: String = "", badge: String = "", items: List<Any> = emptyList()) =
        mapOf("title" to title, "icon" to "", "badge" to badge, "url" to page, "items" to items)

    /** The user's mine page: their nickname, the linked pages and the rows of its three sections. */
    private fun info(p: Map<String, String>): Map<String, Any> {
        val about = listOf(row("用户协议", url("agreement")), row("隐私政策", url("privacy")))
        return Backend.reply(200, "ok") + mapOf(
            "nickname" to Backend.nickname(p["uid"].orEmpty()),
            "avatarUrl" to "",
            "sdkList" to url("sdk"),
            "logOutUrl" to url("logout"),
            "topItems" to listOf(row("关于我们", badge = "new", items = about), row("第三方SDK列表")),
            "middleItems" to about + row("撤回隐私协议"),
            "bottomItems" to listOf(row("清除缓存"), row("注销账号"))
        )
    }

    /** Cancels a signed-in user's account: what the backend keeps of them (Backend.User) is gone. */
    private fun clearUser(p: Map<String, String>): Map<String, Any> {
        val uid = p["uid"].orEmpty()
        if (uid.isEmpty()) return Backend.reply(401, "请先登录")
        Backend.forget(uid)
        return Backend.reply(200, "注销成功")
    }

    private fun page(exchange: HttpExchange) {
        val title = pages[exchange.requestURI.path.substringAfterLast('/')]
        val bytes = "<html><head><title>${title.orEmpty()}</title></head><body><h1>${title.orEmpty()}</h1></body></html>".toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(if (title == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
