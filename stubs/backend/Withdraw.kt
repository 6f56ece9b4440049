package backend

import com.sun.net.httpserver.HttpServer
import java.time.LocalDate

/**
 * The backend's withdrawals (part of the backend stand-in): binding the user's Alipay (pay_type 2)
 * or WeChat (1) account, and paying money out of the user's balance.
 */
object Withdraw {
    fun register(http: HttpServer) {
        http.createContext("/withdraw/apply") { Backend.answer(it, ::apply) }
        http.createContext("/withdraw/bind") { Backend.answer(it, ::bind) }
    }

    /**
     * prepay "1" only checks, else pays: the balance must cover the money, and to pay, the pay
     * account must be bound; a paid random task counts against the day's (Charge). Answers the
     * binding state, the balance (left) and the success dialog's tip and button.
     */
    private fun apply(p: Map<String, String>): Map<String, Any> {
        val money = p["money"]?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: return Backend.reply(400, "金额有误")
        val uid = p["uid"].orEmpty()
        val user = Backend.user(uid)
        if (user.balance < money) return Backend.reply(400, "余额不足")
        if (p["prepay"] != "1") {
            if (p["pay_type"]?.toIntOrNull() !in user.boundPayTypes) return Backend.reply(403, "未绑定收款账号")
            user.balance -= money
            p["task_id"]?.takeIf { it.isNotEmpty() }?.let { user.withdrawnTasks += it }
            if (p["task_id"] == "random") Charge.account(uid).randomTaken.merge(LocalDate.now(), 1, Int::plus)
        }
        return Backend.reply(200, "ok") + mapOf(
            "bind_zfb" to (2 in user.boundPayTypes), "bind_wx" to (1 in user.boundPayTypes),
            "money" to money.toPlainString(), "user_money" to user.balance.toPlainString(),
            "withdraw_tips" to "余额还剩<font color='#FF3B30'>${user.balance.toPlainString()}</font>元，继续领红包可再提现", "detx_btn_text" to "继续领红包"
        )
    }

    /** A WeChat binding signs the user in with WeChat: its answer carries their nickname and avatar. */
    private fun bind(p: Map<String, String>): Map<String, Any> {
        val payType = p["pay_type"]?.toIntOrNull()?.takeIf { it == 1 || it == 2 } ?: return Backend.reply(400, "收款方式有误")
        val uid = p["uid"].orEmpty()
        Backend.user(uid).boundPayTypes.add(payType)
        val wechat = if (payType == 1) mapOf("nickname" to Backend.nickname(uid), "headimgurl" to ChatGroup.AVATAR) else emptyMap()
        return Backend.reply(200, "绑定成功") + wechat
    }
}
