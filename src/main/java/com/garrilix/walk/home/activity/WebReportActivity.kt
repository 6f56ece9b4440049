package com.garrilix.walk.home.activity

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/** The report page of its "url" extra for the wallpaper of its "id" extra. */
class WebReportActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = Uri.parse(intent.getStringExtra("url")).buildUpon()
            .appendQueryParameter("id", intent.getStringExtra("id")).build()
        setContentView(WebView(this).apply { loadUrl(url.toString()) })
    }
}
