/*
 * Keeps at most one ad view and the task it shows. attachAd puts a new view over an image view,
 * and detachAd removes it and forgets the task.
 */
package com.garrilix.common.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.garrilix.common.bean.walk.MainHeaderTaskBean

/**
 * Shows the in-house ad of a header task slot over the slot's image: a TuiAAdView that loads the
 * ad of the slot the task's id names, reports it and opens it when tapped.
 */
class TuiAAdTaskWrapper(private val context: Context) {
    private var adView: TuiAAdView? = null
    private var task: MainHeaderTaskBean? = null

    /** A task already shown keeps its ad. */
    fun attachAd(imageView: ImageView, task: MainHeaderTaskBean, type: Int) {
        // This is an identity check, so an equal but distinct task object loads a new ad.
        if (this.task === task) return
        detachAd()
        // The copied RelativeLayout params put the ad in the image's place; added last, it draws
        // above the image.
        val view = TuiAAdView(context)
        (imageView.parent as ViewGroup).addView(view, RelativeLayout.LayoutParams(imageView.layoutParams as RelativeLayout.LayoutParams))
        view.loadAd(task.task_id, type)
        adView = view
        this.task = task
    }

    fun detachAd() {
        adView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        adView = null
        task = null
    }
}
