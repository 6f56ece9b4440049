package backend

import com.garrilix.common.network.ApiClient
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import javax.imageio.ImageIO
import kotlin.random.Random

/**
 * The picture-guess idiom game: each user's place in the question list, checked answers, the red
 * papers earned (one per right answer, and the round's at the end of every round) and the
 * experience; the money they pay goes to the user's balance.
 */
object Idiom {
    /** The questions' answers; question n (from 1) has its picture at idiom/pic/n.png. */
    private val answers = listOf("画蛇添足", "守株待兔", "对牛弹琴", "亡羊补牢", "井底之蛙", "杯弓蛇影")

    /** Characters the candidates are filled up with. */
    private const val FILLER = "天地人山水火木金土日月风云雨雪花草鸟鱼马虎龙心手口目耳石田"
    private const val CANDIDATES = 24
    private const val ROUND = 3
    private const val ROUND_EXP = 10
    private const val LEVEL_EXP = 100

    /** What a red paper pays: the round's in full, the round's small amount, one of the page's. */
    private val pay = mapOf("all" to BigDecimal("1.25"), "one" to BigDecimal("0.01"), "cai" to BigDecimal("0.05"))

    private class State {
        var index = 0
        var redNum = 0
        var roundRed = false
        var exp = 0
    }

    private val states = HashMap<String, State>()

    fun register(http: HttpServer) {
        http.createContext("/idiom/question") { Backend.answer(it, ::question) }
        http.createContext("/idiom/answer") { Backend.answer(it, ::answer) }
        http.createContext("/idiom/red") { Backend.answer(it, ::red) }
        http.createContext("/idiom/pic/", ::picture)
    }

    private fun state(p: Map<String, String>) = states.getOrPut(p["uid"].orEmpty()) { State() }

    /** How many questions the user has answered right. */
    fun answered(uid: String) = states[uid]?.index ?: 0

    private fun question(p: Map<String, String>): Map<String, Any> {
        val s = state(p)
        if (s.index >= answers.size) return Backend.reply(200, "") + ("is_finish" to 1)
        val answer = answers[s.index]
        val random = Random(s.index)
        val filler = FILLER.filter { it !in answer }.toList().shuffled(random).take(CANDIDATES - answer.length)
        val question = mapOf(
            "id" to s.index + 1,
            "topic" to "${ApiClient.baseUrl}/idiom/pic/${s.index + 1}.png",
            "right_str" to answer,
            "mixed_character" to (answer.toList() + filler).shuffled(random).map { it.toString() }
        )
        return Backend.reply(200, "") + mapOf(
            "is_finish" to 0, "red_num" to s.redNum, "exp" to ROUND_EXP,
            "all_real_gold" to pay.getValue("all"), "x_real_gold" to pay.getValue("one"), "withdrawal_limit" to "0.3",
            "kdc_ad_rate" to 5, "tip_num" to 3, "tip_num_add" to 2, "remove_interference_num" to 2, "remove_interference_num_add" to 2,
            "qestion" to question, "red_packet_progress" to mapOf("start" to s.index % ROUND + 1, "end" to ROUND)
        )
    }

    /** A right answer to the current question moves the user on and earns a red paper; the round's last one the round's too. */
    private fun answer(p: Map<String, String>): Map<String, Any> {
        val s = state(p)
        if (s.index >= answers.size || p["question_id"] != "${s.index + 1}") return Backend.reply(409, "题目已更新")
        if (p["answer"] != answers[s.index]) return Backend.reply(400, "答案不对")
        s.index++
        s.redNum++
        if (s.index % ROUND == 0) s.roundRed = true
        return Backend.reply(200, "")
    }

    /** Pays a red paper: "cai" one of those earned, "all" or "one" the round's, with the round's experience. */
    private fun red(p: Map<String, String>): Map<String, Any> {
        val s = state(p)
        val type = p["type"].orEmpty()
        val amount = pay[type] ?: return Backend.reply(400, "类型不对")
        if (if (type == "cai") s.redNum == 0 else !s.roundRed) return Backend.reply(409, "次数不足")
        if (type == "cai") s.redNum-- else s.roundRed = false
        val exp = if (type == "cai") 0 else ROUND_EXP
        s.exp += exp
        val user = Backend.user(p["uid"].orEmpty())
        user.balance += amount
        return Backend.reply(200, "") + mapOf(
            "red" to amount.toPlainString(), "exp" to exp, "current_level" to s.exp / LEVEL_EXP + 1,
            "current_level_exp" to s.exp % LEVEL_EXP, "next_level_exp" to LEVEL_EXP, "money" to user.balance.toPlainString()
        )
    }

    /** A question's picture: placeholder art, one solid colour per question. */
    private fun picture(exchange: HttpExchange) {
        val id = exchange.requestURI.path.substringAfterLast('/').substringBefore('.').toIntOrNull() ?: 0
        val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, 96, 96, IntArray(96 * 96) { java.awt.Color.HSBtoRGB(id / 7f, 0.5f, 0.9f) }, 0, 96)
        val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
