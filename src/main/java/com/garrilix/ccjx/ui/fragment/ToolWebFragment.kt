/*
 * Hosts a WebView page with a JavaScript bridge exposed to the page as "android". initView takes
 * the url from the saved state or the arguments, configures the WebView and the window, then loads
 * the page. The loading listener keeps url in step with each page that starts or finishes loading,
 * and drives a progress bar that hides at 100. The fragment forwards pause and resume to the
 * WebView and destroys it in onDestroy.
 */
package com.garrilix.ccjx.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.core.view.isGone

import com.garrilix.ccjx.R
import com.garrilix.ccjx.databinding.FragmentToolWebBinding
import com.garrilix.common.utils.WindowUtils
import com.garrilix.common.webview.JsBridge
import com.garrilix.mvvm.base.BaseDbFragment

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.LogUtils
import unnamed.StatusBarUtils
import unnamed.WebLoadingListener

class ToolWebFragment : BaseDbFragment<BaseViewModel, FragmentToolWebBinding>() {
    /**
     * Current page url. It is null only when the saved state has no url and there are no
     * arguments; arguments without the key give an empty string.
     */
    private var url: String? = ""

    companion object {
        private val TAG = ToolWebFragment::class.java.simpleName
    }

    override fun layoutId(): Int {
        return R.layout.fragment_tool_web
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparentStatusBar(mActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A saved url is used when there is one; otherwise the arguments' url.
        url = savedInstanceState?.getString("web_url")
            ?: arguments?.getString("web_url", "")

        // Setup runs before loadPageUrl so the bridge and the listener are in place for the first
        // load.
        setupWebView()
        activity?.window?.let { WindowUtils.applyWebWindow(it) }
        loadPageUrl()
    }

    private fun setupWebView() {
        mDatabind.webView.apply {
            // The bridge is built from the activity assigned here, so this assignment has to come
            // first.
            this.activity = mActivity
            addJavascriptInterface(JsBridge(this.activity), "android")
            setWebLoadingListener(object : WebLoadingListener {
                override fun onPageFinished(view: WebView?, url: String?) {
                    this@ToolWebFragment.url = url
                    LogUtils.d(TAG, "onPageFinished  $url")
                }

                override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
                    this@ToolWebFragment.url = url
                    LogUtils.d(TAG, "onPageStarted  $url")
                }

                // A value of 100 or more hides the bar; any lower value, as on the next load,
                // shows it again.
                override fun onProgressChanged(webView: WebView, newProgress: Int) {
                    mDatabind.loadProgress.apply {
                        setProgress(newProgress)
                        isGone = newProgress >= 100
                    }
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                }
            })
        }
    }

    private fun loadPageUrl() {
        LogUtils.d("网页链接", url.toString())
        // A null url loads an empty string.
        mDatabind.webView.loadUrl(url ?: "")
    }

    /**
     * Child views are removed and the WebView is destroyed before the base class's onDestroy runs.
     */
    override fun onDestroy() {
        mDatabind.webView.apply {
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    /**
     * Pauses the WebView together with the fragment.
     */
    override fun onPause() {
        super.onPause()
        mDatabind.webView.onPause()
    }

    /**
     * Resumes the WebView when the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        mDatabind.webView.onResume()
    }
}
