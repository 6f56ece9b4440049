package unnamed

import com.blankj.utilcode.util.RegexUtils

/** Checks a typed server address. */
object IpValidator {
    /** True for a dotted IPv4 address (four numbers 0-255). */
    fun isValid(ip: String): Boolean = RegexUtils.isIP(ip)
}
