/*
 * A missing telephony service counts as no ready SIM and yields 0, as does any other SIM state.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager

/** How the user's phone can be checked: 1 by one-tap login (a SIM is ready, so the carrier knows the number), else 0 (by SMS). */
object PhoneAuthChecker {
    fun check(context: Context): Int =
        if (context.getSystemService(TelephonyManager::class.java)?.simState == TelephonyManager.SIM_STATE_READY) 1 else 0
}
