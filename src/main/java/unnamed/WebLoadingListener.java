/*
 * Declares the callbacks that a web view's page loads report: start, finish, progress, title,
 * resource loads, and request and HTTP errors.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/** What a JLWebView reports of its page loads. */
public interface WebLoadingListener {
    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    void onProgressChanged(WebView view, int newProgress);

    /**
     * Title and resource callbacks default to doing nothing, so implementers override only the
     * rest.
     */
    default void onReceivedTitle(WebView view, String title) {
    }

    default void onLoadResource(WebView view, String url) {
    }

    void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

    void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);
}
