package backend

import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal

/**
 * The backend stand-in's new user's red packet (reward/take_red): each user takes it once; its
 * amount goes to the user's balance, and the answer lists every user who has taken it.
 */
object RedReward {
    private val amount = BigDecimal("0.30")

    /** The packet's sender's avatar (a small red square). */
    private const val AVATAR = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGN4ammKFTEMLQkASbdUwUI6TT0AAAAASUVORK5CYII="

    /** The users who took the packet, in the order they took it. */
    private val takers = LinkedHashSet<String>()

    fun register(http: HttpServer) {
        http.createContext("/reward/take_red") { Backend.answer(it, ::take) }
    }

    fun take(p: Map<String, String>): Map<String, Any> {
        val uid = p["uid"].orEmpty()
        if (!takers.add(uid)) return Backend.reply(409, "已经领取过了")
        val user = Backend.user(uid)
        user.balance = user.balance.add(amount)
        val users = takers.map { mapOf("nickname" to "用户$it", "touxiang" to AVATAR, "money" to amount.toPlainString()) }
        return Backend.reply(200, "ok") + mapOf(
            "user_money" to user.balance.toPlainString(), "hongbao_money" to amount.toPlainString(),
            "hongbao_master_name" to "新人好礼", "hongbao_master_touxiang" to AVATAR, "user_list" to users
        )
    }
}
