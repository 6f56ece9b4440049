/*
 * Set the url and the callback first, then call start(). The download runs on a ThreadHelper pool
 * thread, and the outcome is posted to the main thread. The file name comes from
 * URLUtil.guessFileName with image/png as the type hint, and an existing file of that name is
 * overwritten.
 */
package unnamed

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil
import java.io.File
import java.net.URL

/** Downloads an image into the public Pictures folder, where the gallery finds it. */
class ImageDownloader(private val context: Context) {
    private var url = ""
    private var callback: DownloadCallback? = null

    fun setUrl(url: String) {
        this.url = url
    }

    fun setCallback(callback: DownloadCallback) {
        this.callback = callback
    }

    fun start() = ThreadHelper.execute(object : Task() {
        override fun run() {
            val main = Handler(Looper.getMainLooper())
            try {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
                val file = File(dir, URLUtil.guessFileName(url, null, "image/png"))
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                // The scan lets the gallery list the file; it runs in the background and isn't
                // waited for.
                MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
                main.post { callback?.onSuccess() }
            } catch (e: Exception) {
                main.post { callback?.onError() }
            }
        }
    })
}
