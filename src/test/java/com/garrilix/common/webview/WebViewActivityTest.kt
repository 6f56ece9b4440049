/*
 * Checks WebViewActivity started with the extras a help link uses. After recreation it still shows
 * its title, hosts ToolWebFragment and loads the url, and its progress bar hides at 100. A second
 * test checks data binding's refusal of an untagged view.
 */
package com.garrilix.common.webview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garrilix.ccjx.ui.fragment.ToolWebFragment
import com.garrilix.walk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun showsItsUrlInToolWebFragmentAndHidesTheBarAt100() {
        val app = RuntimeEnvironment.getApplication()
        val url = "https://example.com/help"
        // As MainChargeItemViewBinder opens its help page.
        val intent = Intent(app, WebViewActivity::class.java).putExtras(Bundle().apply {
            putString("Url", url)
            putString("Task", "H5")
            putString("Title", "Help")
            putBoolean("isShowClose", false)
        })
        // Recreated by the system (a rotation), the page loads its url again.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().recreate().get()

        assertEquals("Help", activity.findViewById<TextView>(R.id.web_title)!!.text.toString())
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.web_container) as ToolWebFragment
        val webView = fragment.mDatabind.webView
        // The url is read from the rebuilt fragment's WebView, so loading happened again after
        // recreation.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        val chrome = shadowOf(webView).webChromeClient!!
        // The chrome client is called by hand with a progress value; below 100 the bar stays
        // visible.
        chrome.onProgressChanged(webView, 40)
        assertEquals(View.VISIBLE, fragment.mDatabind.loadProgress.visibility)
        chrome.onProgressChanged(webView, 100)
        assertEquals(View.GONE, fragment.mDatabind.loadProgress.visibility)
    }

    @Test
    fun bindingAViewWithoutALayoutTagIsRefused() {
        val view = View(RuntimeEnvironment.getApplication())
        // A plain View carries no data-binding layout tag, so bind throws.
        assertThrows(IllegalArgumentException::class.java) { DataBindingUtil.bind<ViewDataBinding>(view) }
    }
}
