/*
 * Builds the one-tap login UI config around the caller's handler, which receives the context and
 * the tapped view.
 */
package unnamed

import android.content.Context
import android.view.View
import com.netease.nis.quicklogin.helper.UnifyUiConfig

/** The one-tap login page's look: its "other way to sign in" view calls onOtherLogin. */
object LoginUiConfig {
    fun getUiConfig(context: Context, onOtherLogin: (Context, View) -> Unit) = UnifyUiConfig(onOtherLogin)
}
