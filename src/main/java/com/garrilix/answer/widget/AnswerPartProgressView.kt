/*
 * Shows a seek bar that users cannot drag and that draws its current progress value followed by
 * "S" as outlined white text just left of the thumb. onDraw first lets the seek bar draw its track
 * and thumb, then paints the label over it. The text is drawn twice at the same spot: a stroke
 * pass in strokeColor, then a fill pass in white.
 */
package com.garrilix.answer.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import com.garrilix.common.utils.ScreenUtils

class AnswerPartProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(
    context, attrs, defStyleAttr
) {

    private val strokeColor: Int = Color.parseColor("#843219")

    private val textColor:Int = Color.WHITE

    private val paint: Paint = TextPaint()

    private val textBounds: Rect = Rect()

    private val strokeWidth = ScreenUtils.dp2px(context,1F).toFloat()

    init {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isFakeBoldText = true
        paint.textSize = ScreenUtils.sp2px(context,14F).toFloat()
    }

    private fun drawProgressLabel(canvas: Canvas) {
        // The label is the raw progress with an "S" suffix, so progress 12 gives "12S".
        val progressStr = "${progress}S"
        paint.getTextBounds(progressStr, 0, progressStr.length, textBounds)
        val saveCount = canvas.save()

        // Text bounds are measured from the baseline, so centerY is negative; subtracting it moves
        // the baseline down so the text is centred vertically in the view.
        val y = height / 2 - textBounds.centerY()
        // The label ends slightly before the thumb's left edge. For example, with the thumb's left
        // at 20 and a text right of 40, x = 20 - 48 = -28, which the check below raises to the
        // text's centerX, about 20, so the label stays on screen.
        var x = thumb.bounds.left.toFloat() - (textBounds.right * 1.2f)
        if (x < textBounds.centerX()) {
            x = textBounds.centerX().toFloat()
        }

        // The first pass draws a thick stroke that forms the outline; the second pass with zero
        // width fills the glyphs on top of it.
        paint.strokeWidth = strokeWidth
        paint.color = strokeColor
        canvas.drawText(progressStr, x, y.toFloat(), paint)

        paint.color = textColor
        paint.strokeWidth = 0F
        canvas.drawText(progressStr, x, y.toFloat(), paint)

        canvas.restoreToCount(saveCount)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawProgressLabel(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false consumes no touches, so progress changes only through code.
        return false
    }

}
