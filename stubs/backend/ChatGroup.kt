package backend

import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random

/**
 * The backend stand-in's chat groups (chat_group/...): each user's groups (1 newcomer, 2 same city,
 * 3 speed, 4 luck) keep their messages; members talk at random and send red envelopes, each taken
 * once, its amount drawn when it is taken and paid to the user's balance (Backend.User). Envelopes
 * taken through a video count towards the nine-grid lottery, whose money prizes go into the balance.
 */
object ChatGroup {
    /** The members' avatar (a small orange square). */
    const val AVATAR = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEklEQVR4nGP4P4MBK8IuOmglAAHgZcFKj34hAAAAAElFTkSuQmCC"

    /** Envelopes a withdrawal asks the user to have taken, videos that open a lottery draw, draws a day. */
    const val WITHDRAW_REDS = 3
    private const val VIDEOS = 3
    private const val DRAWS = 3
    private const val REDS_A_DAY = 20
    private const val PAGE = 10

    private val names = listOf("小美", "阿强", "李姐", "老王", "小刘", "陈哥")
    private val lines = listOf("大家好", "谢谢老板", "手慢了", "今天运气不错", "又抢到了", "等下一个红包", "有人在吗", "哈哈哈")

    /** The nine-grid's prizes: money (into the balance), gold, or nothing. */
    val prizes = listOf("money" to "0.30", "gold" to "88", "none" to "0", "money" to "0.50", "gold" to "188", "money" to "1.00", "none" to "0", "money" to "2.00")

    /** Draws the lottery's prizes and the envelopes' amounts; a test may seed it. */
    var random: Random = Random.Default

    private class Envelope(val id: String, val hbType: Int, val master: String) {
        /** 1 open, 2 taken, 5 run out (taken up by the others). */
        var status = 1
        val sentAt = System.currentTimeMillis()
    }

    private class Group(val type: Int) {
        val messages = ArrayList<Map<String, Any?>>()
        var sinceRed = 0
        var waiting = 0
        var reds = 0
    }

    private class Member {
        val groups = HashMap<Int, Group>()
        val envelopes = HashMap<String, Envelope>()
        var taken = 0
        var small = 0
        var videos = 0
        var draws = 0
        var newer: Envelope? = null
    }

    private val members = HashMap<String, Member>()

    private fun member(uid: String) = members.getOrPut(uid) { Member() }

    /** Envelopes the user has taken, against WITHDRAW_REDS. */
    fun taken(uid: String) = member(uid).taken

    fun register(http: HttpServer) {
        mapOf<String, (Map<String, String>) -> Map<String, Any>>(
            "page" to ::page, "refresh" to ::refresh, "random" to ::talk, "feed" to ::feed, "next_red" to ::nextRed,
            "reply" to ::reply, "take" to ::take, "newer_check" to ::newerCheck, "newer_take" to ::newerTake, "lottery" to ::lottery
        ).forEach { (path, handler) -> http.createContext("/chat_group/$path") { Backend.answer(it, handler) } }
    }

    private fun uid(p: Map<String, String>) = p["uid"].orEmpty()

    /** The user's group of the request's type, started with a few messages and an envelope. */
    private fun group(p: Map<String, String>): Group {
        val m = member(uid(p))
        val type = p["group_type"]?.toIntOrNull() ?: 1
        return m.groups.getOrPut(type) {
            Group(type).also { g ->
                repeat(4) { g.messages.add(text()) }
                g.messages.add(envelope(m, g, if (type == 1) 4 else if (type == 2) 2 else 1))
            }
        }
    }

    private fun text(msg: String = lines.random(random)) = mapOf("type" to 2, "name" to names.random(random), "touxiang" to AVATAR, "msg" to msg)

    /** A new envelope from a member; in groups 1 and 2 it closes the ones still open (the others take them up). */
    private fun envelope(m: Member, g: Group, hbType: Int): Map<String, Any?> {
        if (g.type <= 2) m.envelopes.values.filter { it.status == 1 && it !== m.newer }.forEach { it.status = 5 }
        val e = Envelope("${g.type}-${m.envelopes.size + 1}", hbType, names.random(random))
        m.envelopes[e.id] = e
        if (hbType == 4) m.newer = e
        g.sinceRed = 0
        g.reds++
        return mapOf("type" to 1, "name" to e.master, "touxiang" to AVATAR, "msg" to "恭喜发财，大吉大利", "hongbao_id" to e.id,
            "hb_type" to hbType, "hb_status" to 1, "ad_status" to (if (hbType == 2) g.reds % 2 else 0), "expire" to (if (g.type == 3) 30 else 0))
    }

    private fun add(g: Group, message: Map<String, Any?>) = message.also { g.messages.add(it) }

    private fun tasks(uid: String): Map<String, Any> {
        val m = member(uid)
        return mapOf(
            "user_money" to Backend.user(uid).balance.toPlainString(),
            "ew_tx_task" to mapOf("sy_dk_num" to DRAWS - m.draws, "user_video_num" to m.videos, "video_num" to VIDEOS, "has_de_tx" to 0),
            "hb_tx_task" to mapOf("total_num" to WITHDRAW_REDS, "lq_num" to m.taken)
        )
    }

    /** A page of the group's messages, newest last: page 1 the latest, each next page the ones before. */
    private fun page(p: Map<String, String>): Map<String, Any> {
        val g = group(p)
        val n = p["page"]?.toIntOrNull() ?: 1
        val end = maxOf(g.messages.size - PAGE * (n - 1), 0)
        val t = tasks(uid(p))
        val ew = t["ew_tx_task"] as Map<*, *>
        return Backend.reply(200, "ok") + mapOf(
            "people_num" to 200 + 50 * g.type, "user_money" to t["user_money"]!!, "hb_tx_task" to t["hb_tx_task"]!!,
            "sy_dk_num" to ew["sy_dk_num"]!!, "user_video_num" to ew["user_video_num"]!!, "video_num" to VIDEOS, "has_de_tx" to 0,
            "list" to g.messages.subList(maxOf(end - PAGE, 0), end).toList(), "finish" to (g.reds >= REDS_A_DAY),
            "ad_msg_rate" to 5, "appear_ad_msg_num" to 5, "static_oper_time" to 3, "cpad_switch_mrscjrhbqym" to 1, "cpad_switch_reward_run_view" to 2
        )
    }

    private fun refresh(p: Map<String, String>) = Backend.reply(200, "ok") + tasks(uid(p))

    /**
     * A member's message: every third an envelope, unless the user is taking one (status "2"); while
     * the user takes one in groups 1 and 2, the third such ask finds it taken up (is_expire).
     */
    private fun talk(p: Map<String, String>): Map<String, Any> {
        val m = member(uid(p))
        val g = group(p)
        var expired = false
        if (p["status"] == "2") {
            if (g.type <= 2 && ++g.waiting >= 3) {
                m.envelopes.values.filter { it.status == 1 && it !== m.newer }.forEach { it.status = 5 }
                g.waiting = 0
                expired = true
            }
        } else g.waiting = 0
        val message = if (p["status"] != "2" && ++g.sinceRed >= 3 && g.reds < REDS_A_DAY) envelope(m, g, if (g.type == 2) 2 else 1) else text()
        return Backend.reply(200, "ok") + mapOf("list" to listOf(add(g, message)), "is_expire" to expired)
    }

    private fun feed(p: Map<String, String>) = Backend.reply(200, "ok") +
        ("list" to listOf(add(group(p), mapOf("type" to 4, "name" to "推广", "touxiang" to AVATAR, "msg" to "广告"))))

    /** The group's next envelope, until the day's are all sent (finish). */
    private fun nextRed(p: Map<String, String>): Map<String, Any> {
        val g = group(p)
        if (g.reds >= REDS_A_DAY) return Backend.reply(200, "ok") + ("finish" to true)
        return Backend.reply(200, "ok") + mapOf("finish" to false, "list" to listOf(add(g, envelope(member(uid(p)), g, if (g.type == 2) 2 else 1))))
    }

    /** A member's answer to what the user said. */
    private fun reply(p: Map<String, String>) = Backend.reply(200, "ok") + ("list" to listOf(add(group(p), text("收到，一起抢红包吧"))))

    private fun amount(min: String, max: String): BigDecimal {
        val lo = BigDecimal(min).movePointRight(2).toInt()
        val hi = BigDecimal(max).movePointRight(2).toInt()
        return BigDecimal(random.nextInt(lo, hi + 1)).movePointLeft(2).setScale(2, RoundingMode.UNNECESSARY)
    }

    /** Takes the envelope once: its amount is drawn now (and the other members' shares) and paid to the balance. */
    private fun take(p: Map<String, String>): Map<String, Any> {
        val uid = uid(p)
        val m = member(uid)
        val e = m.envelopes[p["hongbao_id"].orEmpty()] ?: return Backend.reply(404, "红包不存在")
        if (e.status == 2) return Backend.reply(409, "该红包已领取")
        if (e.status != 1) return Backend.reply(409, "该红包已领完")
        val money = when {
            e.hbType >= 3 -> amount("1.00", "2.00")
            e.hbType == 2 -> amount("0.01", "0.10")
            e.id.startsWith("4-") -> amount("0.10", "8.00")
            else -> amount("0.10", "1.00")
        }
        e.status = 2
        val user = Backend.user(uid)
        user.balance = user.balance.add(money)
        m.taken++
        if (e.hbType == 2) m.small++ else m.videos = minOf(m.videos + 1, VIDEOS)
        val shares = listOf(mapOf("nickname" to Backend.nickname(uid), "touxiang" to AVATAR, "money" to money.toPlainString())) +
            names.shuffled(random).take(3).map { mapOf("nickname" to it, "touxiang" to AVATAR, "money" to amount("0.01", "1.00").toPlainString()) }
        return Backend.reply(200, "ok") + mapOf(
            "user_money" to user.balance.toPlainString(), "hongbao_money" to money.toPlainString(), "hb_title" to "恭喜发财，大吉大利",
            "hongbao_master_name" to e.master, "hongbao_master_touxiang" to AVATAR, "user_list" to shares, "xehb_num" to "${m.small}"
        )
    }

    /** Whether the user's newcomer envelope has expired (30 minutes after it was sent) or is gone. */
    private fun newerCheck(p: Map<String, String>): Map<String, Any> {
        val e = member(uid(p)).newer
        return Backend.reply(200, "ok") + ("is_expire" to (e == null || e.status != 1 || System.currentTimeMillis() - e.sentAt > 30 * 60_000))
    }

    private fun newerTake(p: Map<String, String>): Map<String, Any> {
        val e = member(uid(p)).newer ?: return Backend.reply(404, "红包不存在")
        return take(p + ("hongbao_id" to e.id))
    }

    /**
     * The nine-grid lottery: draw "0" shows its prizes and the draws left; draw "1" needs the videos
     * watched and a draw left today, draws a prize (money to the user's balance, gold to the user's gold)
     * and starts the videos anew.
     */
    private fun lottery(p: Map<String, String>): Map<String, Any> {
        val m = member(uid(p))
        val grid = prizes.map { (kind, value) -> mapOf("kind" to kind, "value" to value) }
        if (p["draw"] != "1") return Backend.reply(200, "ok") + mapOf("prizes" to grid, "chances" to DRAWS - m.draws)
        if (m.videos < VIDEOS) return Backend.reply(403, "再看${VIDEOS - m.videos}个视频可抽奖")
        if (m.draws >= DRAWS) return Backend.reply(403, "今日打款机会已用完")
        val index = random.nextInt(prizes.size)
        val (kind, value) = prizes[index]
        if (kind == "gold") Backend.user(uid(p)).gold += value.toInt()
        if (kind == "money") Backend.user(uid(p)).balance += BigDecimal(value)
        m.videos = 0
        m.draws++
        return Backend.reply(200, "ok") + mapOf("prizes" to grid, "chances" to DRAWS - m.draws, "index" to index, "kind" to kind, "value" to value)
    }
}
