package backend

import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.time.LocalDate
import kotlin.random.Random

/**
 * The backend's lottery topic (part of the backend stand-in): the Alipay nine-grid lottery — nine
 * cash prizes, one draw a day, each paid for first with 0.01 yuan through Alipay; the prize drawn
 * is paid into the balance, to be withdrawn (withdraw/apply) — and the red-envelope rain's coins
 * (100 gold to the yuan; reaching 100 yuan moves it into the balance, once per user).
 */
object Lottery {
    private val prizes = listOf("0.30", "0.50", "0.88", "1.00", "1.88", "2.00", "5.00", "8.88", "10.00")
    private const val ENVELOPE_GOLD = 10
    private const val HUNDRED_GOLD = 10000

    /** The day each user last drew, and the latest winners (the marquee). */
    private val drawDay = HashMap<String, LocalDate>()
    private val winners = ArrayList<String>()
    private var orders = 0

    /** The users whose 100 yuan the rain has paid. */
    private val hundredPaid = HashSet<String>()

    fun register(http: HttpServer) {
        http.createContext("/zfb_lottery/info") { Backend.answer(it, ::info) }
        http.createContext("/zfb_lottery/pay") { Backend.answer(it, ::pay) }
        http.createContext("/zfb_lottery/draw") { Backend.answer(it, ::draw) }
        http.createContext("/rain/coins") { Backend.answer(it, ::rainCoins) }
    }

    fun drewToday(uid: String) = drawDay[uid] == LocalDate.now()

    private fun info(p: Map<String, String>): Map<String, Any> {
        val drawn = if (drewToday(p["uid"].orEmpty())) 1 else 0
        return Backend.reply(200, "ok") + mapOf(
            "pay_status" to 0, "list" to prizes.map { mapOf("money" to it) }, "czList" to winners.take(10),
            "guize_text" to "每天可抽 <b>1</b> 次，今天已抽 <b>$drawn</b> 次", "btn_jb_text" to "支付后立即开奖",
            "zf_text" to "支付0.01开奖", "is_last_one" to false,
            "xjdrwtx" to mapOf("finish_num" to drawn, "need_num" to 1, "is_tx" to false)
        )
    }

    /** The order of the day's payment; none once the day's draw is done. */
    private fun pay(p: Map<String, String>): Map<String, Any> {
        val uid = p["uid"].orEmpty()
        if (drewToday(uid)) return Backend.reply(409, "今天已经抽过了，明天再来")
        return Backend.reply(200, "ok") + ("payInfo" to "order=${++orders}&uid=$uid&total_amount=0.01")
    }

    private fun draw(p: Map<String, String>): Map<String, Any> {
        val uid = p["uid"].orEmpty()
        if (drewToday(uid)) return Backend.reply(409, "今天已经抽过了，明天再来")
        val index = Random.nextInt(prizes.size)
        drawDay[uid] = LocalDate.now()
        Backend.user(uid).balance += BigDecimal(prizes[index])
        winners.add(0, "${uid.takeLast(4)} 抽中 ${prizes[index]}")
        return Backend.reply(200, "ok") + mapOf(
            "index" to index, "tixian_gui_ze" to mapOf("money" to prizes[index], "pay_type" to 2, "task_id" to "zfb_lottery")
        )
    }

    /** The taps of one rain, ENVELOPE_GOLD gold each, paid to the user. */
    private fun rainCoins(p: Map<String, String>): Map<String, Any> {
        val taps = p["taps"]?.toIntOrNull()?.takeIf { it >= 0 } ?: return Backend.reply(400, "参数有误")
        val uid = p["uid"].orEmpty()
        val user = Backend.user(uid)
        val coins = taps * ENVELOPE_GOLD
        val over = uid in hundredPaid
        user.gold += coins
        val reached = !over && user.gold >= HUNDRED_GOLD
        if (reached) {
            user.gold -= HUNDRED_GOLD
            user.balance += BigDecimal(100)
            hundredPaid += uid
        }
        return Backend.reply(200, "ok") + mapOf(
            "coins" to coins, "money" to BigDecimal(coins).movePointLeft(2).toPlainString(), "over" to over,
            "short" to if (over || reached) 0 else HUNDRED_GOLD - user.gold
        ) + (if (reached) mapOf("withdraw" to "100.00") else emptyMap())
    }
}
