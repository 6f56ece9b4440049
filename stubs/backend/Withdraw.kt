package backend

/**
 * The backend's withdrawals (part of the backend stand-in): binding the user's Alipay (pay_type 2)
 * or WeChat (1) account, and paying money out of the user's balance.
 */
object Withdraw {
    /** Each user's bound pay types. */
    private val bound = HashMap<String, HashSet<Int>>()

    /**
     * prepay "1" only checks, else pays: the balance must cover the money, and to pay, the pay
     * account must be bound. Answers the binding state and the balance (left).
     */
    fun apply(p: Map<String, String>): Map<String, Any> {
        val uid = p["uid"].orEmpty()
        val money = p["money"]?.toDoubleOrNull()?.takeIf { it > 0 } ?: return reply(400, "金额有误")
        val user = Backend.user(uid)
        if (user.balance < money) return reply(400, "余额不足")
        val types = bound.getOrPut(uid) { HashSet() }
        val state = mapOf("bind_zfb" to (2 in types), "bind_wx" to (1 in types))
        if (p["prepay"] != "1") {
            if (p["pay_type"]?.toIntOrNull() !in types) return reply(403, "未绑定收款账号")
            user.balance -= money
        }
        return reply(200, "ok") + state + mapOf("money" to "%.2f".format(money), "user_money" to "%.2f".format(user.balance))
    }

    fun bind(p: Map<String, String>): Map<String, Any> {
        val payType = p["pay_type"]?.toIntOrNull()?.takeIf { it == 1 || it == 2 } ?: return reply(400, "收款方式有误")
        bound.getOrPut(p["uid"].orEmpty()) { HashSet() }.add(payType)
        return reply(200, "绑定成功")
    }

    private fun reply(code: Int, msg: String): Map<String, Any> = mapOf("code" to code, "msg" to msg)
}
