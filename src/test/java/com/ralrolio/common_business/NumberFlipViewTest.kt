/*
 * Checks NumberFlipView's rolling amount by drawing it into a Canvas that records each text drawn,
 * together with its colour. Text at y of 0 or less has rolled out above the view, so it is left
 * out. roll resets ended, listens for the end of the roll and starts it with the format "%.2f".
 * The test then waits on ended before it reads the final digits.
 */
package com.ralrolio.common_business

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.ralrolio.common_business.redenveloprain.view.NumberFlipView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Rolling digits. */
@RunWith(RobolectricTestRunner::class)
class NumberFlipViewTest {
    private val view = NumberFlipView(Robolectric.buildActivity(Activity::class.java).setup().get())

    /** The characters the view shows, each with its colour (ones flipped away above the view left out). */
    private fun shown(): List<Pair<String, Int>> {
        val drawn = ArrayList<Pair<String, Int>>()
        view.draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                // Empty texts and texts above the top edge are skipped.
                if (y > 0 && text.isNotEmpty()) drawn += text to paint.color
            }
        })
        return drawn
    }

    private var ended = false

    private fun roll(start: Float, target: Float, step: Float) {
        ended = false
        view.setEndAnimationListener { ended = it }
        // The format gives two decimals, so 1 shows as "1.00".
        view.setText(start, target, 400, step, "%.2f")
    }

    @Test(timeout = 60_000)
    fun theAmountRollsFromStartToTargetItsDotInTheDotColour() {
        // Laid out at 600×100, so the visible rows are drawn at positive y.
        view.layout(0, 0, 600, 100)
        view.setDotColor(Color.RED)
        val white = Color.WHITE
        roll(0f, 1f, 0.25f)
        // Before any animation frame, the start value 0.00 shows, with only the dot in red.
        assertEquals(listOf("0" to white, "." to Color.RED, "0" to white, "0" to white), shown())
        idleUntil { ended }
        assertEquals(listOf("1" to white, "." to Color.RED, "0" to white, "0" to white), shown())
        // A step of 0 goes to the target at once.
        roll(1f, 3.5f, 0f)
        idleUntil { ended }
        assertEquals("3.50", shown().joinToString("") { it.first })
    }
}
