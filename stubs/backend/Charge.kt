package backend

import com.garrilix.common.network.ApiClient
import com.sun.net.httpserver.HttpServer
import java.time.LocalDate

/**
 * The backend stand-in's charge home page: its header card (charge/home: the user's gold, the four
 * task slots, the help, feedback and Alipay pages, the apps the card offers, the lucky red packet's
 * countdown) and the charge reward (charge/state): the charge gold risen since the user's first
 * look, every_reward_gold each every_reward_time seconds, up to what today still pays.
 */
object Charge {
    const val EVERY_REWARD_TIME = 5
    const val EVERY_REWARD_GOLD = 10

    /** The gold from which a user can withdraw, and the random withdrawals a day. */
    private const val WITHDRAW_GOLD = 3000
    private const val RANDOM_A_DAY = 3

    /** A user's charge reward: when it began to rise, the charge gold today still pays, the random withdrawals of each day. */
    class Account {
        val since = System.currentTimeMillis()
        var remaining = 100
        val randomTaken = HashMap<LocalDate, Int>()
    }

    val accounts = HashMap<String, Account>()

    fun account(uid: String) = accounts.getOrPut(uid) { Account() }

    fun register(http: HttpServer) {
        http.createContext("/charge/home") { Backend.answer(it, ::home) }
        http.createContext("/charge/state") { Backend.answer(it, ::state) }
    }

    private fun slot(position: Int, type: String, name: String, id: String, remain: Int = 1) =
        mapOf("position" to position, "type" to type, "name" to name, "task_id" to id, "remain_num" to remain)

    private fun app(pkg: String, desc: String) = mapOf("pkg_name" to pkg, "desc" to desc, "btn_text" to "去下载",
        "logo" to "", "yd_app_id" to pkg.length, "down_link" to "https://example.com/apk/$pkg.apk", "online_xiaomi" to true)

    private fun home(p: Map<String, String>): Map<String, Any> {
        val uid = p["uid"].orEmpty()
        val page = "${ApiClient.backendUrl}/page"
        val left = maxOf(0, 300 - (System.currentTimeMillis() - account(uid).since) / 1000).toInt()
        val data = mapOf(
            "gold" to Backend.user(uid).gold, "rhzq_url" to "$page/help", "kf_url" to "$page/feedback",
            "jump_alipay_info" to mapOf("entry_switch" to 1, "icon_url" to "${ApiClient.backendUrl}/ta/img/ta_alipay.gif", "jump_url" to "$page/alipay"),
            "jump_app_data" to listOf(app("com.example.partner", "合作应用"), app("com.example.reader", "阅读应用")),
            "app_lunbo_time" to 6, "sqhb_residuetime" to left, "yundong_red_time" to left, "sign_hot" to 0.3
        )
        val randomLeft = maxOf(0, RANDOM_A_DAY - (account(uid).randomTaken[LocalDate.now()] ?: 0))
        val slots = listOf(slot(1, "random", "随机红包", "random", randomLeft) + RandomTx.task(uid), slot(2, "signed", "签到", "sign_in"),
            // Before the day's Alipay lottery draw the Alipay cash task, then the Alipay ad.
            if (Lottery.drewToday(uid)) slot(3, "zfbhd", "", "ta_alipay") else slot(3, "zfblxj", "支付宝领现金", "zfb_lottery"),
            slot(4, "baiyuan", "百元红包", "baiyuan"))
        return Backend.reply(200, "ok") + mapOf("data" to data, "taskBeanList" to slots, "signTask" to emptyMap<String, Any>())
    }

    private fun state(p: Map<String, String>): Map<String, Any> {
        val uid = p["uid"].orEmpty()
        val account = account(uid)
        val risen = (System.currentTimeMillis() - account.since) / 1000 / EVERY_REWARD_TIME * EVERY_REWARD_GOLD
        val reward = mapOf("reward_gold" to minOf(risen, account.remaining.toLong()), "remain_reward_gold" to account.remaining,
            "every_reward_time" to EVERY_REWARD_TIME, "every_reward_gold" to EVERY_REWARD_GOLD)
        val state = mapOf("withdraw_ready" to (Backend.user(uid).gold >= WITHDRAW_GOLD),
            "remain_count" to (account.remaining + EVERY_REWARD_GOLD - 1) / EVERY_REWARD_GOLD)
        return Backend.reply(200, "ok") + mapOf("reward" to reward, "state" to state)
    }
}
