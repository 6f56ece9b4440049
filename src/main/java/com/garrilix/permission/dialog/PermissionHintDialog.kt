/*
 * Centered XPopup dialog that shows an HTML tip in the caller's layout; the open button closes the
 * dialog and then runs the callback, while cancel only closes it.
 */
package com.garrilix.permission.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.garrilix.permission.R
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ResultProducer

@SuppressLint("ViewConstructor")
class PermissionHintDialog(context: Context, private val tip: String, private val confirmCallback: ResultProducer<Unit>, @LayoutRes private val layoutId: Int) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()

        // Each view is looked up nullably, so a layout that lacks one of these ids just skips that
        // part.
        findViewById<TextView>(R.id.tv_content)?.text = Html.fromHtml(tip, Html.FROM_HTML_MODE_COMPACT)

        findViewById<View>(R.id.tvOpen)?.setOnClickListener {
            dismiss()
            confirmCallback.invoke()
        }

        findViewById<View>(R.id.tvCancel)?.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return layoutId
    }
}
