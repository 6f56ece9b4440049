// Stand-in for BubbleSeekBar (com.xw.repo:bubbleseekbar, not served): a 0-100 seek bar that reports
// progress changes to its listener.
package com.xw.repo

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

class BubbleSeekBar(context: Context, attrs: AttributeSet?) : SeekBar(context, attrs) {

    interface OnProgressChangedListener {
        fun onProgressChanged(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean)
    }

    fun setProgress(progress: Float) {
        setProgress(progress.toInt())
    }

    fun setOnProgressChangedListener(listener: OnProgressChangedListener) {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
                listener.onProgressChanged(this@BubbleSeekBar, progress, progress.toFloat(), fromUser)
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
