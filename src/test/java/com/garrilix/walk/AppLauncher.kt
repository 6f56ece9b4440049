/*
 * Renders the home screen to a PNG after the backend is started. A launcher intent drives
 * HomeActivity through setup and visible(), and the main looper is drained for a simulated five
 * seconds. The window's decor view is then drawn into a bitmap of the same size.
 */
package com.garrilix.walk

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import backend.Backend
import com.garrilix.walk.home.activity.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command: starts the backend stand-in, launches HomeActivity as a launcher would, lets the main looper run
 * a few seconds and writes a screenshot of the window to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        Backend.start()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // visible() attaches the window, and measures and lays out the decor view, so its width
        // and height are nonzero; a zero size would make createBitmap throw.
        val home = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().visible().get()
        // Robolectric's paused main looper runs delayed posts only when idled, so this runs
        // everything due within five seconds before the capture.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        val root = home.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // The class's NATIVE graphics mode is what makes draw paint real pixels into the bitmap.
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory; if the target folder is missing,
        // outputStream throws.
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + File("target/screenshot.png").absolutePath)
    }
}
