package unnamed

import android.content.Intent
import com.garrilix.common.app.App

/** Alipay on this phone: open starts it when it is installed. */
object AlipayUtils : Openable {
    private const val PACKAGE = "com.eg.android.AlipayGphone"

    override fun open() {
        val intent = App.instance.packageManager.getLaunchIntentForPackage(PACKAGE) ?: return
        App.instance.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
