/*
 * Keeps at most one ObjectAnimator on translationY. start creates it once, and later calls only
 * make the view visible again. init and stop cancel it and put the view back at rest.
 */
package com.garrilix.walk.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The home page's floating red packet: an icon that bobs up and down while started and is hidden
 * while stopped.
 */
class FloatingWidget(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private var animator: ObjectAnimator? = null
    private var activity: Activity? = null

    /** How far it bobs, in dp. */
    private var mode = 0

    /** Back to rest at its place, not bobbing. */
    fun init() {
        animator?.cancel()
        animator = null
        translationY = 0f
    }

    /** The activity it floats in: it doesn't start in one that is finishing. */
    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun start() {
        // A finishing activity stops here before the view is made visible; with no attached
        // activity the check passes.
        if (activity?.isFinishing == true) return
        visibility = VISIBLE
        if (animator != null) return
        // Rises from rest by mode dp turned into pixels: mode 10 at density 3 moves 30 px up, and
        // mode 0 stays still. setMode must come before start, because a running animator keeps its
        // old distance.
        animator = ObjectAnimator.ofFloat(this, "translationY", 0f, -mode * resources.displayMetrics.density).apply {
            duration = 800
            // REVERSE with INFINITE goes up in 800 ms and back down in 800 ms, repeating until
            // init cancels it.
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun stop() {
        init()
        visibility = GONE
    }
}
