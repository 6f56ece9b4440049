/*
 * ImageDownloader posts one of the two for each start() call.
 */
package unnamed

/** Told on the main thread how an ImageDownloader's download ended. */
interface DownloadCallback {
    fun onSuccess()

    fun onError()
}
