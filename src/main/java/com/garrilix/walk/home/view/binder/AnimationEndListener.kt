/*
 * Runs a callback when a view animation ends, posting it to the target view's message queue
 * instead of calling it from inside the animation callback.
 */
package com.garrilix.walk.home.view.binder

import android.view.View
import android.view.animation.Animation

class AnimationEndListener(
    private val targetView: View,
    private val overAction: () -> Unit
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        targetView.post { overAction() }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
