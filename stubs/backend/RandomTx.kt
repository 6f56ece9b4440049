package backend

import java.math.BigDecimal
import kotlin.random.Random

/**
 * The backend's random withdraw task (part of the backend stand-in): the fields the charge card's
 * "random" slot carries for the user, a random amount to withdraw (withdraw/apply pays it out of
 * the balance) and the checks that withdrawal still asks for, as withdraw/info tells them.
 */
object RandomTx {
    /** A new amount from 0.10 to 0.50 yuan each time. */
    fun task(uid: String): Map<String, Any> {
        val user = Backend.user(uid)
        return mapOf("money" to BigDecimal(Random.nextInt(10, 51)).movePointLeft(2).toPlainString(), "withdraw_id" to "random",
            "isBind_zfb" to (2 in user.boundPayTypes), "is_verify_phone" to !user.phoneVerified,
            "is_verify_captcha" to (uid !in Auth.captchaPassed), "captcha_id" to Auth.CAPTCHA_ID, "verify_mode" to "MODE_CAPTCHA")
    }
}
