package backend

import com.garrilix.common.network.ApiClient
import com.sun.net.httpserver.HttpServer

/**
 * The backend stand-in's me page (me/page): the user's info with their gold, a banner, the tasks,
 * the feature rows (the fixed ones and the settings rows, linking the settings topic's pages) and
 * the company. The page is one page: the pages after it are empty.
 */
object Me {
    /** The banner's picture (a small blue strip). */
    private const val BANNER = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAECAIAAAA8r+mnAAAAEUlEQVR42mOQ63iKFTFQTwIAjMsxYU8gCVMAAAAASUVORK5CYII="

    fun register(http: HttpServer) {
        http.createContext("/me/page") { Backend.answer(it, ::page) }
    }

    private fun page(p: Map<String, String>): Map<String, Any> {
        if ((p["page"]?.toIntOrNull() ?: 1) > 1) return Backend.reply(200, "ok") + ("rows" to emptyList<Any>())
        val uid = p["uid"].orEmpty()
        fun feature(text: String, page: String = "") = row("feature", mapOf("text" to text, "url" to if (page.isEmpty()) "" else "${ApiClient.backendUrl}/page/$page"))
        val user = mapOf("nickname" to Backend.nickname(uid), "avatar" to "", "gold" to Backend.user(uid).gold.toString())
        val rows = listOf(
            row("user", mapOf("data" to user)),
            row("banner", mapOf("images" to listOf(BANNER, BANNER))),
            row("divider"),
            row("task", mapOf("id" to "charge_reward", "title" to "充电奖励", "gold" to 50)),
            row("divider"),
            feature("用户协议", "agreement"), feature("隐私政策", "privacy"), feature("第三方SDK列表", "sdk"),
            feature("撤回隐私协议"), feature("清除缓存"), feature("注销账号", "logout"),
            row("company", mapOf("name" to "运营方：示例科技有限公司", "beian" to "备案号：示例ICP备00000000号"))
        )
        return Backend.reply(200, "ok") + ("rows" to rows)
    }

    private fun row(type: String, item: Map<String, Any> = emptyMap()) = mapOf("type" to type, "item" to item)
}
