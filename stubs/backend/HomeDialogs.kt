package backend

import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.time.LocalDate
import java.util.UUID

/**
 * The backend's home dialogs (part of the backend stand-in): sign-in (user/login), the home task
 * float's tasks (one of each kind that the float handles) and its video task (float/tasks,
 * float/video; a finished task's money goes to the balance, to be withdrawn through withdraw/apply
 * with the task's id), the sign-in calendar with its gold once a day (sign/days, sign/in) and the
 * withdraw page's coin reward (earn_coin).
 */
object HomeDialogs {
    /** The gold of each sign-in day. */
    private val signGold = listOf(20, 30, 40, 50, 60, 80, 100)

    /** Videos the float's video task asks for, and the money it pays. */
    private const val VIDEOS = 3
    private val videoMoney = BigDecimal("0.30")

    /** The float's video task's id (its ruleId). */
    private const val VIDEO_TASK = "5"

    /** Gold of one coin reward, and the gold a withdrawal asks for (the progress's 100%). */
    private const val COIN = 100
    private const val WITHDRAW_GOLD = 3000

    private class State {
        var videos = 0
        var signedDays = 0
        var lastSign: LocalDate? = null
    }

    private val states = HashMap<String, State>()

    fun register(http: HttpServer) {
        http.createContext("/user/login") { Backend.answer(it, ::login) }
        http.createContext("/float/tasks") { Backend.answer(it, ::floatTasks) }
        http.createContext("/float/video") { Backend.answer(it, ::floatVideo) }
        http.createContext("/sign/days") { Backend.answer(it, ::signDays) }
        http.createContext("/sign/in") { Backend.answer(it, ::signIn) }
        http.createContext("/earn_coin") { Backend.answer(it, ::earnCoin) }
    }

    private fun state(p: Map<String, String>) = states.getOrPut(p["uid"].orEmpty()) { State() }

    private fun login(p: Map<String, String>): Map<String, Any> {
        val uid = UUID.randomUUID().toString()
        Backend.user(uid)
        return Backend.reply(200, "登录成功") + ("uid" to uid)
    }

    private fun floatTasks(p: Map<String, String>): Map<String, Any> {
        val uid = p["uid"].orEmpty()
        val videos = state(p).videos
        val status = when {
            VIDEO_TASK in Backend.user(uid).withdrawnTasks -> 2
            videos >= VIDEOS -> 1
            else -> 0
        }
        val video = task(VIDEO_TASK.toInt(), "看视频领现金", "看<font color='#FF3B30'>$VIDEOS</font>个视频可提现${videoMoney}元",
            videos, VIDEOS, listOf("去完成", "去提现", "明日再来")[status], status) +
            ("tixian" to mapOf("money" to videoMoney.toPlainString(), "pay_type" to 2, "tips" to "提现成功"))
        val idiom = task(1, "猜成语", "答题赢现金", 0, 1, "去答题")
        val rain = task(3, "红包雨", "点红包领金币", 0, 1, "去抢红包")
        val taken = minOf(ChatGroup.taken(uid), ChatGroup.WITHDRAW_REDS)
        val group = task(4, "红包群", "领${ChatGroup.WITHDRAW_REDS}个群红包可提现", taken, ChatGroup.WITHDRAW_REDS, "去领红包")
        val page = task(6, "惊喜福利", "打开领福利", 0, 1, "去看看")
        return Backend.reply(200, "ok") + ("list" to listOf(video, idiom, rain, group, page))
    }

    /** A float task; status 0 (to do) has the float open the page of its ruleId, 1 withdraw, 2 done for today. */
    private fun task(ruleId: Int, title: String, content: String, finished: Int, needed: Int, button: String, status: Int = 0) = mapOf(
        "ruleId" to ruleId, "title" to title, "content" to content, "finishNum" to finished, "needNum" to needed, "status" to status, "btnContent" to button
    )

    /** One more video of the video task; the last one pays the task's money into the balance. */
    private fun floatVideo(p: Map<String, String>): Map<String, Any> {
        val s = state(p)
        if (s.videos >= VIDEOS) return Backend.reply(409, "任务已完成")
        if (++s.videos == VIDEOS) Backend.user(p["uid"].orEmpty()).balance += videoMoney
        return Backend.reply(200, "ok") + ("finishNum" to s.videos)
    }

    /** Today's day is the one after the days signed, unless today is signed already; a full week starts again. */
    private fun signDays(p: Map<String, String>): Map<String, Any> {
        val s = state(p)
        val signedToday = s.lastSign == LocalDate.now()
        if (!signedToday && s.signedDays == signGold.size) s.signedDays = 0
        val days = signGold.mapIndexed { i, gold ->
            mapOf("day" to i + 1, "gold" to gold, "is_sign" to (i < s.signedDays), "is_today" to (!signedToday && i == s.signedDays), "jlsp_num" to 0)
        }
        return Backend.reply(200, "ok") + ("daily_gold" to days)
    }

    /** Signs today in once, paying its day's gold. */
    private fun signIn(p: Map<String, String>): Map<String, Any> {
        val s = state(p)
        if (s.lastSign == LocalDate.now()) return Backend.reply(409, "今日已签到")
        if (s.signedDays == signGold.size) s.signedDays = 0
        val gold = signGold[s.signedDays++]
        s.lastSign = LocalDate.now()
        Backend.user(p["uid"].orEmpty()).gold += gold
        return Backend.reply(200, "签到成功") + ("gold" to gold)
    }

    /** Pays a coin reward; the progress is the user's gold towards a withdrawal. */
    private fun earnCoin(p: Map<String, String>): Map<String, Any> {
        val user = Backend.user(p["uid"].orEmpty())
        user.gold += COIN
        return Backend.reply(200, "ok") + mapOf(
            "gold" to COIN, "userGold" to user.gold, "jindu_num" to minOf(100, user.gold * 100 / WITHDRAW_GOLD),
            "btn_text" to "翻倍领取", "jiaobiao_text" to "x2"
        )
    }
}
