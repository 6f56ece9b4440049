package backend

import com.sun.net.httpserver.HttpServer

/**
 * The backend stand-in's home step page (home/page): the rows of the user's page in order, the
 * user info first with the user's gold. Countdowns run from the user's first load of the page.
 */
object Home {
    /** Tasks on the page: id, title, gold, seconds between two runs. */
    private val tasks = listOf(Triple("walk_reward", "走路奖励", 30) to 0, Triple("sign_in", "每日签到", 20) to 60)

    /** The floating red packet's icon (a small red square). */
    private const val FLOAT_ICON = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGN4ammKFTEMLQkASbdUwUI6TT0AAAAASUVORK5CYII="

    private val firstLoad = HashMap<String, Long>()

    fun register(http: HttpServer) {
        http.createContext("/home/page") { Backend.answer(it, ::page) }
    }

    fun page(p: Map<String, String>): Map<String, Any> {
        val uid = p["uid"].orEmpty()
        val since = (System.currentTimeMillis() - firstLoad.getOrPut(uid) { System.currentTimeMillis() }) / 1000
        fun left(period: Int) = maxOf(0, period - since).toInt()
        val user = mapOf(
            "data" to mapOf("gold" to Backend.user(uid).gold, "yundongRedTime" to left(300), "pfhbIcon" to FLOAT_ICON, "isBaiYuanFinish" to false),
            "taskBeanList" to listOf(mapOf("gold" to 10, "times" to left(120)), mapOf("gold" to 20, "times" to left(600)))
        )
        val rows = listOf(row("user", user), row("category"), row("video", mapOf("title" to "看视频", "data" to mapOf("remain_time" to left(30))))) +
            tasks.map { (task, period) -> row("task", mapOf("id" to task.first, "title" to task.second, "gold" to task.third, "countdown" to left(period))) }
        return mapOf("code" to 200, "msg" to "ok", "rows" to rows)
    }

    private fun row(type: String, item: Map<String, Any> = emptyMap()) = mapOf("type" to type, "item" to item)
}
