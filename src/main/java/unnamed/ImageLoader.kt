/*
 * Thin Glide wrappers; Glide.with(context) ties each request to that context's lifecycle.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads images from their URLs into image views (Glide). */
object ImageLoader {
    @JvmStatic
    fun load(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** Loads the image (a URL or a drawable id) with its corners rounded by radius dp. */
    @JvmStatic
    fun loadRounded(context: Context, url: Any?, imageView: ImageView, radius: Float) {
        // RoundedCorners takes pixels, so the radius is converted from dp here; 8 dp at density 3
        // is 24.5 before truncation, so 24 pixels.
        Glide.with(context).load(url).transform(RoundedCorners(DimenUtils.dp(radius))).into(imageView)
    }
}
