/*
 * start packs the URL, the title and two flags into the intent. onCreate shows the title in
 * web_title and places a ToolWebFragment that carries the URL into web_container.
 */
package com.garrilix.common.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.ccjx.ui.fragment.ToolWebFragment
import com.garrilix.walk.R

/** Shows the page of its "Url" extra in a ToolWebFragment under its "Title". */
class WebViewActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context, url: String?, title: String?, isShowClose: Boolean, isShow: Boolean = false) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("Url", url)
                    .putExtra("Title", title)
                    .putExtra("isShowClose", isShowClose)
                    .putExtra("isShow", isShow)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // The layout must contain web_title; the !! throws otherwise.
        findViewById<TextView>(R.id.web_title)!!.text = intent.getStringExtra("Title")
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            val fragment = ToolWebFragment()
            // The URL moves from the Url extra to the web_url argument.
            fragment.arguments = Bundle().apply { putString("web_url", intent.getStringExtra("Url")) }
            supportFragmentManager.beginTransaction().add(R.id.web_container, fragment).commit()
        }
    }
}
