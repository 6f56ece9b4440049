/*
 * Animates a number from a start value to a target in fixed steps, showing each step as a flip
 * through the base view's setText(String, Long). The five-argument setText stores the range and
 * format, then picks the longer formatted end value as the digit template. startSetAnimation
 * counts the steps, works out a per-step delay and registers an end callback. That callback
 * advances currentValue once per finished flip until it equals the target, then notifies
 * endAnimationListener. obtainValueString pads each frame to the template's integer width, and the
 * draw hooks paint per-character drawables behind and over each cell.
 */
package com.ralrolio.common_business.redenveloprain.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import kotlin.math.abs

import unnamed.dpToPx
import unnamed.getDrawableCompat

class NumberFlipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FlipTextView(context, attrs, defStyle) {

    private var startValue: Float = 0f
    private var targetValue: Float = 0f
    private var currentValue: Float = 0f
    private var startText: String = ""
    private var targetText: String = ""
    private var format: String = "%.2f"
    /**
     * Integer and fraction parts of the template; only the length of element 0 is used, to pad
     * frames.
     */
    private var decimalParts = emptyList<String>()
    private var charDefaultBackground: Drawable? = null
    private var charBackgrounds = mutableMapOf<String, Drawable>()
    private var charForegrounds = mutableMapOf<String, Drawable>()
    private var endAnimationListener: ((isSuccess: Boolean) -> Unit)? = null

    init {

        setDigitColor(Color.parseColor("#FFFFFF"))
        setDotColor(Color.parseColor("#FFFFFF"))
        setUnitWidth(29.dpToPx(), paint.measureText("."))
    }


    private fun obtainValueString(): String {
        var str = String.format(format, currentValue)
        val strList = str.split(".")
        if (decimalParts.size == 2 && strList.size == 2) {
            val strBuilder = StringBuilder()
            // Example: template "123.45" and frame "5.00" give a difference of 2, so the frame
            // becomes "005.00"; a frame at least as long gets no padding.
            val prefixLengthDiff = decimalParts[0].length - strList[0].length
            if (prefixLengthDiff > 0) {
                for (i in 1..prefixLengthDiff) {
                    strBuilder.append("0")
                }
            }
            str = strBuilder.append(strList[0])
                .append(".")
                .append(strList[1])
                .toString()
        } else if (decimalParts.size == 1 && strList.size == 1) { //目标值为整数
            val strBuilder = StringBuilder()
            val prefixLengthDiff = decimalParts[0].length - strList[0].length
            if (prefixLengthDiff > 0) {
                for (i in 1..prefixLengthDiff) {
                    strBuilder.append("0")
                }
            }
            str = strBuilder.append(strList[0])
                .toString()
        }
        return str
    }

    private fun startSetAnimation(duration: Long, step: Float) {
        // A step of 0 goes to the target in one step.
        val stepValue = if (step == 0f) abs(targetValue - startValue) else step
        // Walks from start to target to count the steps. For example, 0 to 1 by 0.3 passes 0.3,
        // 0.6, 0.9 and 1.2, giving a count of 4; the last step may overshoot.
        var currentStart = startValue
        val startCondition: () -> Boolean
        val startVal: Float
        if (startValue > targetValue) {
            startVal = -stepValue
            startCondition = {
                currentStart > targetValue
            }
        } else {
            startVal = stepValue
            startCondition = {
                currentStart < targetValue
            }
        }
        var count = 0
        while (startCondition.invoke()) {
            count++
            currentStart += startVal
        }
        // 按实际步进方向判断是否已越过目标值
        val endCondition: () -> Boolean = if (startVal < 0) {
            { currentValue <= targetValue }
        } else {
            { currentValue >= targetValue }
        }
        // Splits the duration evenly across the steps. The count is 0 when start equals target,
        // which avoids a division by zero.
        val delay = if (count == 0) 0L else duration / count
        val endAnimationAction = {
            if (currentValue == targetValue) {
                // Reached once the previous frame already showed the exact target, because the
                // clamp below makes the last step land on it.
                endAnimationListener?.invoke(true)
            } else {
                currentValue += startVal
                if (endCondition.invoke()) {
                    // Clamps an overshoot: 0.9 + 0.3 = 1.2 becomes 1.0, so the final frame shows
                    // the target and the equality check above can end the chain.
                    currentValue = targetValue
                }
                setText(obtainValueString(), delay)
            }
        }
        // Each finished flip re-enters endAnimationAction, which queues the next frame; this chain
        // is what moves the count forward.
        setAnimationEnd { _: Boolean -> endAnimationAction() }
        // Shows the start value first; the end of that flip starts the stepping.
        setText(obtainValueString(), 100)
    }

    /**
     * 绘制字符背景
     *
     * @param index  字符索引
     * @param char   字符
     * @param canvas 画布
     * @param region 绘制区域
     */
    override fun onDrawCharBackground(
        index: Int, char: String, oldChar: String, canvas: Canvas, region: Rect
    ) {
        // Cells where the dot is, in either the new or the old text, get no background.
        if (char == "." || oldChar == ".") return
        // Looks up the new character first, then the one being flipped away, then the default;
        // with none of them, nothing is drawn.
        val background: Drawable = charBackgrounds[char] ?: charBackgrounds[oldChar]
        ?: charDefaultBackground ?: return
        background.setBounds(region.left, region.top, region.right, region.bottom)
        background.draw(canvas)
    }

    /**
     * 绘制字符前景
     *
     * @param index  字符索引
     * @param char   字符
     * @param canvas 画布
     * @param region 绘制区域
     */
    override fun onDrawCharForeground(
        index: Int, char: String, oldChar: String, canvas: Canvas, region: Rect
    ) {
        val foreground: Drawable = charForegrounds[char] ?: charForegrounds[oldChar] ?: return
        val bounds = foreground.bounds
        val width = bounds.width()
        val height = bounds.height()
        // The drawable's existing bounds act as its size: it is centred horizontally and aligned
        // to the cell's bottom.
        val left: Int = region.centerX() - width / 2
        val top: Int = region.bottom - height
        foreground.setBounds(left, top, left + width, top + height)
        foreground.draw(canvas)
        // Restores the size-only bounds so the next draw reads the same width and height.
        foreground.bounds = Rect(0, 0, width, height)
    }

    fun setCharDefaultBackground(res: Int) {
        charDefaultBackground = context.getDrawableCompat(res)
    }

    fun setEndAnimationListener(listener: (isSuccess: Boolean) -> Unit) {
        endAnimationListener = listener
    }

    fun setText(
        startVal: Float,
        targetVal: Float,
        duration: Long,
        stepValue: Float,
        format: String
    ) {
        startValue = startVal
        targetValue = targetVal
        currentValue = startValue
        this.format = format
        startText = String.format(this.format, startVal)
        targetText = String.format(this.format, targetVal)
        // Uses the longer of the two formatted ends as the template, so counting down from 100.00
        // to 5.00 still keeps three integer digits.
        decimalParts = if (startText.length > targetText.length)
            startText.split(".")
        else
            targetText.split(".")
        startSetAnimation(duration, stepValue)
    }
}
