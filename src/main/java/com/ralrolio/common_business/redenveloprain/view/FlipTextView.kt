/*
 * Draws a string one character per fixed-width cell, centred in the view, and can animate a change
 * of text so that each changed character slides up out of view while its replacement rises from
 * below. setText with a duration splits the old and new strings into per-character arrays and
 * starts a ValueAnimator. The animator's updates set animatedHeight and flipOffset and redraw, and
 * onDraw reads those two fields to place old and new glyphs. One cell-width rule drives measuring,
 * centring and drawing, and subclasses can paint behind or over each cell through two hooks.
 */
package com.ralrolio.common_business.redenveloprain.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import unnamed.DimenUtils

/**
 * 不使用动画XML资源，在代码中定义动画
 * 继承AppCompatTextView，实现自定义绘制
 */
open class FlipTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 翻转动画结束时的回调
     */
    private var animationEndListener: (Boolean) -> Unit = {}

    /**
     * Used both to centre the whole run in the view and to put each glyph in the middle of its
     * cell, since glyphs are drawn with CENTER alignment.
     */
    private val centerRatio = 0.5f //文字在单元宽度的布局位置
    /**
     * Cell width for glyphs at most this wide; wider glyphs get unitWidth instead.
     */
    private var maxCharWidth = 0f
    private var unitWidth = 0f
    private var charGap = 0f //字符间隔

    /**
     * 新的字符列表 顺序从左到右
     */
    private var newChars = emptyArray<String>()
    /**
     * 原有的字符列表 顺序从左到右
     */
    private var oldChars = emptyArray<String>()

    private val textBounds = Rect()
    private val charRect = Rect()

    @ColorInt
    private var digitColor: Int = 0
    @ColorInt
    private var dotColor: Int = 0

    /**
     * Shift of the outgoing glyph: 0 when a flip starts, minus the view height when it ends.
     */
    private var flipOffset = 0f
    /**
     * Shift of the incoming glyph: the view height when a flip starts, 0 when it ends. Before any
     * flip both fields are 0.
     */
    private var animatedHeight = 0f
    private var flipAnimator: Animator? = null

    init {
        charGap = DimenUtils.dpToPx(7).toFloat()

        dotColor = paint.color
        digitColor = paint.color

        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true

        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Cleared before cancel because cancelling a ValueAnimator also dispatches
                // onAnimationEnd, which would otherwise call back for a detached view.
                animationEndListener = {}
                if (flipAnimator?.isRunning == true) {
                    flipAnimator?.cancel()
                }
                flipAnimator = null
            }

        })
    }

    /**
     * With a view 200 wide and a run 102 wide, drawing starts at (200 − 102) × 0.5 = 49.
     */
    private fun calculateTextOffset(): Float {
        //计算字符串总长度 居中显示
        return (width - calculateTextWidth()) * centerRatio
    }

    /**
     * 获取文字总长度
     */
    private fun calculateTextWidth(): Float {
        // Example: maxCharWidth 20, charGap 21 and "1.5" with every glyph at most 20 wide gives 3
        // × 20 + 2 × 21 = 102.
        var total = 0f
        newChars.forEach {
            total += run {
                if (paint.measureText(it) > maxCharWidth) {
                    unitWidth
                } else {
                    maxCharWidth
                }
            }
        }
        return total + (newChars.size - 1) * charGap
    }

    /**
     * setText uses this as the outgoing string; it is empty when nothing is set.
     */
    private fun getNewString(): String {
        if (newChars.isEmpty()) return ""
        val value = StringBuilder()
        newChars.forEach {
            value.append(it)
        }
        return value.toString()
    }

    private fun getOldString(): String {
        if (oldChars.isEmpty()) return ""
        val value = StringBuilder()
        oldChars.forEach {
            value.append(it)
        }
        return value.toString()
    }

    /**
     * 子类重写可设置背景或前景绘制方法
     */
    open fun onDrawCharBackground(
        index: Int, new: String, old: String, canvas: Canvas, rect: Rect
    ) {
    }

    open fun onDrawCharForeground(
        index: Int, new: String, old: String, canvas: Canvas, rect: Rect
    ) {
    }

    /**
     * The full view height lets the old glyph leave the view entirely and the new one start
     * entirely below it.
     */
    private fun getMaxMoveHeight(): Float = height.toFloat()

    private fun startFlipAnimation(duration: Long) {
        //垂直位移
        val maxMoveHeight = getMaxMoveHeight()

        animatedHeight = maxMoveHeight
        flipOffset = 0f

        ValueAnimator.ofFloat(maxMoveHeight, 0f).apply {
            addUpdateListener {
                animatedHeight = it.animatedValue as Float

                // Keeps the two glyphs one view height apart: at 60 in a view 100 high, the new
                // glyph is 60 below the baseline and the old one 40 above it.
                flipOffset = animatedHeight - maxMoveHeight
                invalidate()
            }
            this.duration = duration
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    animationEndListener.invoke(true)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            start()
        }.also {
            // Kept so setText can ignore calls during a flip and detach can cancel it.
            flipAnimator = it
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (canvas == null) return
        // Falls back to the width of 十 when setUnitWidth has not given a positive unit.
        if (unitWidth <= 0f) {
            unitWidth = paint.measureText("十")
        }
        var offsetX = calculateTextOffset()

        //垂直居中位置
        val lineHeight = paint.fontMetrics.bottom - paint.fontMetrics.top
        // Centres the font's top-to-bottom box: height 100, top −40, bottom 10 gives lineHeight 50
        // and baseline 25 + 50 − 10 = 65.
        val offsetY =
            (height - lineHeight) / 2f + lineHeight - paint.fontMetrics.bottom

        paint.textAlign = Paint.Align.CENTER

        newChars.forEachIndexed { index, text ->
            val oldText = oldChars.getOrNull(index)

            paint.getTextBounds(text, 0, text.length, textBounds)

            // The cell takes unitWidth if either the new or the old glyph here is too wide, so a
            // wide glyph keeps its cell during the roll.
            val unitW = if (paint.measureText(text) > maxCharWidth) {
                unitWidth
            } else {
                if (paint.measureText(oldText ?: "") > maxCharWidth) {
                    unitWidth
                } else {
                    maxCharWidth
                }
            }
            charRect.set(offsetX.toInt(), 0, (offsetX + unitW).toInt(), height)

            onDrawCharBackground(index, text, oldText ?: "", canvas, charRect)

            paint.color = if (oldText == ".") dotColor else digitColor

            // Unchanged characters are drawn once without offsets, so only differing positions
            // roll.
            if (text == oldText) {
                canvas.drawText(text, offsetX + unitW * centerRatio, offsetY, paint)
            } else {
                //可能是动画过程
                canvas.drawText(
                    oldText ?: "",
                    offsetX + unitW * centerRatio,
                    offsetY + flipOffset,
                    paint
                )
                // Recoloured because the incoming glyph may differ in kind, such as a digit
                // replacing a dot.
                paint.color = if (text == ".") dotColor else digitColor
                canvas.drawText(
                    text,
                    offsetX + unitW * centerRatio,
                    offsetY + animatedHeight,
                    paint
                )
            }

            onDrawCharForeground(index, text, oldText ?: "", canvas, charRect)

            offsetX += unitW + charGap
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val charWidth = calculateTextWidth().toInt()

        // Only widens; the measured height and a larger TextView width are kept.
        if (charWidth > width) {
            setMeasuredDimension(charWidth, measuredHeight)
        }
    }

    fun setAnimationEnd(listener: (Boolean) -> Unit) {
        this.animationEndListener = listener
    }

    /**
     * The setters only store the value; it shows at the next measure or draw.
     */
    fun setCharGap(value: Float) {
        this.charGap = value
    }

    fun setDigitColor(@ColorInt value: Int) {
        this.digitColor = value
    }

    fun setDotColor(@ColorInt value: Int) {
        this.dotColor = value
    }

    /**
     * 若需要翻转效果就仅需要设置时间即可
     */
    fun setText(text: CharSequence, animationDuration: Long) {
        // A text arriving during a flip is dropped, not queued.
        if (flipAnimator?.isRunning == true) return
        // The outgoing string is what is drawn now, so successive calls roll from the last value.
        val oldText = getNewString()

        newChars = if (TextUtils.isEmpty(text)) {
            emptyArray<String>()
        } else {
            // Split per Char, so position i of the new text is compared with position i of the
            // old.
            text.map { it.toString() }.toTypedArray()
        }

        oldChars = if (TextUtils.isEmpty(oldText)) {
            emptyArray<String>()
        } else {
            oldText.map { it.toString() }.toTypedArray()
        }

        if (animationDuration > 0) {
            startFlipAnimation(animationDuration)
        } else {
            // No flip: every character is drawn once, as unchanged.
            oldChars = newChars
            // Only this path passes the text to the underlying TextView; the flip path keeps it in
            // the arrays alone.
            setText(text)
        }
    }

    fun setUnitWidth(unit: Float, maxChar: Float) {
        unitWidth = unit
        maxCharWidth = maxChar
    }
}
