package backend

import com.garrilix.common.network.ApiClient
import com.sun.net.httpserver.HttpServer

/**
 * The answer side (part of the backend stand-in): the task sheet's tasks, done by the user's state
 * and claimed into their gold; the wallet page (balance, bound accounts, lives, the limited
 * activity and the withdraw rules, unlocked by right idiom answers; the withdrawals themselves go
 * through withdraw/apply); the activity's sign-up and the day's free lives.
 */
object Answer {
    /** A task: its tab (1 newer, 2 growth), type (what it asks), the gold it pays and when it is done. */
    private class Task(val id: String, val tab: Int, val type: Int, val title: String, val gold: Int, val done: (String) -> Boolean)

    private val tasks = listOf(
        Task("newer_gift", 1, 0, "新人见面礼", 100) { true },
        // The home page's sign-in gold once taken (doubled) through gold/double.
        Task("newer_sign", 1, 1, "每日签到", 50) { "sign_in" in Backend.user(it).doubled },
        Task("newer_answer", 1, 2, "答对1题", 50) { Idiom.answered(it) >= 1 },
        Task("newer_bind", 1, 8, "绑定收款账号", 80) { Backend.user(it).boundPayTypes.isNotEmpty() },
        Task("grow_answer", 2, 4, "答对3题", 100) { Idiom.answered(it) >= 3 },
        Task("grow_master", 2, 7, "答对6题", 200) { Idiom.answered(it) >= 6 }
    )

    /** A withdraw rule: the right answers that unlock it, and whether a rewarded video comes before it. */
    private class Rule(val id: Int, val money: String, val answers: Int, val video: Int)

    private val rules = listOf(Rule(1, "0.05", 0, 0), Rule(2, "0.30", 0, 1), Rule(3, "1.00", 3, 1))

    /** The lives one take gives, and the takes a user has. */
    private const val LIFE = 5
    private const val TAKES = 3

    private class State {
        val claimed = HashSet<String>()
        var lives = 0
        var takes = TAKES
        var signedUp = false
    }

    private val states = HashMap<String, State>()

    fun register(http: HttpServer) {
        http.createContext("/answer/tasks") { Backend.answer(it, ::tasks) }
        http.createContext("/answer/task_receive") { Backend.answer(it, ::receive) }
        http.createContext("/answer/wallet") { Backend.answer(it, ::wallet) }
        http.createContext("/answer/sign_up") { Backend.answer(it, ::signUp) }
        http.createContext("/answer/take_lives") { Backend.answer(it, ::takeLives) }
        http.createContext("/answer/rules") { exchange ->
            val bytes = "<html><body><h3>限时闯关</h3><p>答对3题即可报名，报名后答题闯关。</p></body></html>".toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    private fun state(uid: String) = states.getOrPut(uid) { State() }

    private fun tasks(p: Map<String, String>): Map<String, Any> {
        val uid = p["uid"].orEmpty()
        val tab = if (p["type"] == "2") 2 else 1
        val list = tasks.filter { it.tab == tab }.map {
            val status = if (it.id in state(uid).claimed) 2 else if (it.done(uid)) 1 else 0
            mapOf("id" to it.id, "type" to it.type, "title" to it.title, "red" to "${it.gold}", "status" to status)
        }
        return Backend.reply(200, "ok") + ("result" to mapOf("taskList" to list))
    }

    /** Pays a done task's gold, once. */
    private fun receive(p: Map<String, String>): Map<String, Any> {
        val uid = p["uid"].orEmpty()
        val task = tasks.find { it.id == p["task_id"] } ?: return Backend.reply(404, "没有这一项")
        if (task.id in state(uid).claimed) return Backend.reply(409, "已经收下了")
        if (!task.done(uid)) return Backend.reply(400, "还没有完成")
        state(uid).claimed.add(task.id)
        Backend.user(uid).gold += task.gold
        return Backend.reply(200, "ok") + ("result" to mapOf("red" to "${task.gold}"))
    }

    /** The activity opens to users with 3 right answers (1) until they sign up (2). */
    private fun activity(uid: String) = if (state(uid).signedUp) 2 else if (Idiom.answered(uid) >= 3) 1 else 0

    private fun wallet(p: Map<String, String>): Map<String, Any> {
        val uid = p["uid"].orEmpty()
        val user = Backend.user(uid)
        val s = state(uid)
        val ruleList = rules.map {
            mapOf(
                "withdraw_id" to it.id, "money" to it.money, "desc" to "答对${it.answers}题可申请",
                "withdraw_status" to if (Idiom.answered(uid) >= it.answers) 2 else 1,
                "is_verify_phone" to if (user.phoneVerified) 0 else 1, "is_verify_captcha" to (uid !in Auth.captchaPassed),
                "captcha_id" to Auth.CAPTCHA_ID, "verify_mode" to "MODE_CAPTCHA", "jlsp_num" to it.video
            )
        }
        return Backend.reply(200, "ok") + ("result" to mapOf(
            "money" to user.balance.toPlainString(), "bind_wx" to (1 in user.boundPayTypes), "bind_zfb" to (2 in user.boundPayTypes),
            "lives" to s.lives, "video_day_num" to s.takes, "day_video_get_life_value" to LIFE, "free_power_num_admin" to "0",
            "bmCgStatus" to activity(uid), "ctivity_rules_link" to "${ApiClient.backendUrl}/answer/rules",
            "level_withdraw" to mapOf("title" to "答题进阶", "desc" to "答对越多，可申请的档位越高", "rule_list" to ruleList)
        ))
    }

    private fun signUp(p: Map<String, String>): Map<String, Any> {
        val uid = p["uid"].orEmpty()
        if (activity(uid) != 1) return Backend.reply(400, "暂时不能报名")
        state(uid).signedUp = true
        return Backend.reply(200, "报名成功")
    }

    private fun takeLives(p: Map<String, String>): Map<String, Any> {
        val s = state(p["uid"].orEmpty())
        if (s.takes <= 0) return Backend.reply(400, "今天的体力已经用完")
        s.takes--
        s.lives += LIFE
        return Backend.reply(200, "ok") + ("result" to mapOf("lives" to s.lives))
    }
}
