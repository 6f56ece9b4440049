/*
 * A custom View that paints a rounded track, then a gradient bar sized to the battery percentage.
 * While charging, it also paints a translucent bar that sweeps from the level to the right edge.
 * setProgress and setColors only store a value and invalidate. startAnimation and stopAnimation
 * drive an endless animator whose value, chargeFraction, onDraw reads on every frame.
 */
package com.garrilix.ccjx.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * The battery drawn as a horizontal bar filled to the level in a two-colour gradient; while
 * animating (charging) a lighter fill keeps growing from the level towards full.
 */
class BatteryProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var progress = 0
    private var startColor = Color.GRAY
    private var endColor = Color.GRAY
    private var chargeFraction = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1500
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { chargeFraction = it.animatedValue as Float; invalidate() }
    }

    fun setProgress(progress: Int) {
        // Clamped so the bar never runs past either end: 130 draws as 100 and -5 as 0.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun setColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        invalidate()
    }

    fun startAnimation() {
        // The guard keeps a second call from restarting the sweep at zero in the middle of a
        // cycle.
        if (!animator.isStarted) animator.start()
    }

    fun stopAnimation() {
        animator.cancel()
        // cancel leaves the last animated value in place; resetting it makes onDraw skip the
        // charging layer.
        chargeFraction = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 4f
        paint.shader = null
        paint.color = Color.parseColor("#1A000000")
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
        // Example: width 200 and progress 40 give levelRight 80. With chargeFraction 0.5, the
        // charging bar ends at 80 + 120 × 0.5 = 140.
        val levelRight = width * progress / 100f
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
        if (chargeFraction > 0f) {
            paint.alpha = 90
            rect.right = levelRight + (width - levelRight) * chargeFraction
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
        paint.alpha = 255
        rect.right = levelRight
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
