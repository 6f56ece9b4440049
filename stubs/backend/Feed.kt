package backend

import com.garrilix.common.network.ApiClient
import com.sun.net.httpserver.HttpServer

/**
 * The backend stand-in's red-packet group home (feed/home): the user's name and balance, the chat
 * groups (ChatGroup), and the envelopes taken against those a withdrawal asks for; the newcomer
 * step (feed/xryd) and the customer service page (feed/kefu).
 */
object Feed {
    private val groups = listOf(1 to "新人好礼群", 2 to "同城红包群", 3 to "拼手速群", 4 to "拼运气群")

    /** Users who have done the newcomer step. */
    private val newcomers = HashSet<String>()

    fun register(http: HttpServer) {
        http.createContext("/feed/home") { Backend.answer(it, ::home) }
        http.createContext("/feed/xryd") { Backend.answer(it) { p -> newcomers.add(p["uid"].orEmpty()); Backend.reply(200, "ok") } }
        http.createContext("/feed/kefu") {
            val bytes = "<html><head><title>人工客服</title></head><body><h1>人工客服</h1></body></html>".toByteArray()
            it.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            it.sendResponseHeaders(200, bytes.size.toLong())
            it.responseBody.use { body -> body.write(bytes) }
        }
    }

    private fun home(p: Map<String, String>): Map<String, Any> {
        val uid = p["uid"].orEmpty()
        val list = groups.map { (type, name) ->
            mapOf("type" to type, "name" to name, "icon" to ChatGroup.AVATAR, "content" to "<font color='#F04300'>[红包]</font>群里正在发红包")
        }
        return Backend.reply(200, "ok") + ("result" to mapOf(
            "userName" to Backend.nickname(uid), "userPic" to ChatGroup.AVATAR, "userMoney" to Backend.user(uid).balance.toDouble(),
            "kefuUrl" to "${ApiClient.backendUrl}/feed/kefu", "cpadSwitchMrscjrsy" to 1, "cpFrequencyFromGroup" to 2,
            "hbTxTask" to mapOf("lqNum" to ChatGroup.taken(uid), "totalNum" to ChatGroup.WITHDRAW_REDS), "list" to list
        ))
    }
}
