package backend

import com.sun.net.httpserver.HttpServer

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
     * account must be bound. Answers the binding state and the balance (left).
     */
    private fun apply(p: Map<String, String>): Map<String, Any> {
        val money = p["money"]?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: return Backend.reply(400, "金额有误")
        val user = Backend.user(p["uid"].orEmpty())
        if (user.balance < money) return Backend.reply(400, "余额不足")
        if (p["prepay"] != "1") {
            if (p["pay_type"]?.toIntOrNull() !in user.boundPayTypes) return Backend.reply(403, "未绑定收款账号")
            user.balance -= money
            p["task_id"]?.takeIf { it.isNotEmpty() }?.let { user.withdrawnTasks += it }
        }
        return Backend.reply(200, "ok") + mapOf(
            "bind_zfb" to (2 in user.boundPayTypes), "bind_wx" to (1 in user.boundPayTypes),
            "money" to money.toPlainString(), "user_money" to user.balance.toPlainString()
        )
    }

    private fun bind(p: Map<String, String>): Map<String, Any> {
        val payType = p["pay_type"]?.toIntOrNull()?.takeIf { it == 1 || it == 2 } ?: return Backend.reply(400, "收款方式有误")
        Backend.user(p["uid"].orEmpty()).boundPayTypes.add(payType)
        return Backend.reply(200, "绑定成功")
    }
}
