package backend

import com.sun.net.httpserver.HttpServer
import kotlin.random.Random

/**
 * The backend's checks before the new withdraw flow pays (part of the backend stand-in): the
 * withdrawal the withdraw page offers with the checks it still asks for, the captcha's second
 * check and its failures, and the phone check by one-tap login or by an SMS code.
 */
object Auth {
    /** The captcha the withdrawals ask for. */
    const val CAPTCHA_ID = "withdraw-captcha"

    /** Users who have passed the captcha. */
    val captchaPassed = HashSet<String>()

    private val captchaFailures = HashMap<String, Int>()

    /** The SMS code last texted to each user: their phone and the code. */
    val smsCodes = HashMap<String, Pair<String, String>>()

    fun register(http: HttpServer) {
        http.createContext("/withdraw/info") { Backend.answer(it, ::info) }
        http.createContext("/captcha/verify") { Backend.answer(it, ::verifyCaptcha) }
        http.createContext("/captcha/error") { Backend.answer(it, ::captchaError) }
        http.createContext("/phone/auth") { Backend.answer(it, ::phoneAuth) }
        http.createContext("/phone/sms") { Backend.answer(it, ::sendSms) }
        http.createContext("/phone/sms_verify") { Backend.answer(it, ::verifySms) }
    }

    /** The whole balance, to the Alipay account unless only WeChat is bound. */
    private fun info(p: Map<String, String>): Map<String, Any> {
        val uid = p["uid"].orEmpty()
        val user = Backend.user(uid)
        return Backend.reply(200, "ok") + mapOf(
            "money" to user.balance.toPlainString(), "pay_type" to (if (user.boundPayTypes == setOf(1)) 1 else 2),
            "bind_zfb" to (2 in user.boundPayTypes), "bind_wx" to (1 in user.boundPayTypes),
            "is_verify_phone" to !user.phoneVerified, "is_verify_captcha" to (uid !in captchaPassed),
            "captcha_id" to CAPTCHA_ID, "verify_mode" to "MODE_CAPTCHA"
        )
    }

    /** The captcha SDK's validate token for this captcha starts with its id. */
    private fun verifyCaptcha(p: Map<String, String>): Map<String, Any> {
        if (p["captcha_id"] != CAPTCHA_ID || p["validate"]?.startsWith("$CAPTCHA_ID:") != true) return Backend.reply(400, "验证失败")
        captchaPassed.add(p["uid"].orEmpty())
        return Backend.reply(200, "ok") + ("result" to mapOf("result" to true))
    }

    /** Three failures and the user is out of tries. */
    private fun captchaError(p: Map<String, String>): Map<String, Any> {
        val failures = captchaFailures.merge(p["uid"].orEmpty(), 1, Int::plus)!!
        return Backend.reply(200, "ok") + ("result" to mapOf("captcha_verify_out" to (failures >= 3),
            "captcha_verify_out_text" to if (failures >= 3) "验证失败次数过多，请稍后再试" else ""))
    }

    private fun phoneAuth(p: Map<String, String>): Map<String, Any> {
        if (p["token"].isNullOrEmpty() || p["access_token"].isNullOrEmpty()) return Backend.reply(400, "认证失败")
        Backend.user(p["uid"].orEmpty()).phoneVerified = true
        return Backend.reply(200, "认证成功")
    }

    private fun sendSms(p: Map<String, String>): Map<String, Any> {
        val phone = p["phone"]?.takeIf { it.matches(Regex("1\\d{10}")) } ?: return Backend.reply(400, "手机号有误")
        smsCodes[p["uid"].orEmpty()] = phone to "%06d".format(Random.nextInt(1_000_000))
        return Backend.reply(200, "验证码已发送")
    }

    private fun verifySms(p: Map<String, String>): Map<String, Any> {
        val uid = p["uid"].orEmpty()
        if (smsCodes[uid] != (p["phone"].orEmpty() to p["code"].orEmpty())) return Backend.reply(400, "验证码错误")
        smsCodes.remove(uid)
        Backend.user(uid).phoneVerified = true
        return Backend.reply(200, "认证成功")
    }
}
